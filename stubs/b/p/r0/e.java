package b.p.r0;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.NavigationUI;

import b.p.p;

import com.google.android.material.navigation.NavigationView;

/**
 * Stand-in for androidx.navigation.ui's drawer item listener under its generated name: goes to
 * the tapped item's destination and closes the drawer.
 */
public class e implements NavigationView.OnNavigationItemSelectedListener {
    private final p navController;
    private final NavigationView navigationView;

    public e(p navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        boolean handled = NavigationUI.onNavDestinationSelected(item, navController.controller);
        if (handled) {
            ViewParent parent = navigationView.getParent();
            if (parent instanceof DrawerLayout) {
                ((DrawerLayout) parent).closeDrawer(navigationView);
            }
        }
        return handled;
    }
}
