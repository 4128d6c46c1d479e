package b.p.r0;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import b.p.l;
import b.p.p;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * Stand-in for androidx.navigation.ui's drawer checked-item listener under its generated name:
 * checks the item of the current destination, and removes itself once the view is gone.
 */
public class f implements NavController.OnDestinationChangedListener {
    private final WeakReference<NavigationView> navigationViewReference;
    private final p navController;

    public f(WeakReference<NavigationView> navigationViewReference, p navController) {
        this.navigationViewReference = navigationViewReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        NavigationView navigationView = navigationViewReference.get();
        if (navigationView == null) {
            navController.controller.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = navigationView.getMenu();
        l current = new l(destination);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setChecked(a.a.a.a.a_2.a(current, Collections.singleton(item.getItemId())));
        }
    }
}
