package b.p.r0;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener;

import java.util.Set;

/**
 * Stand-in for androidx.navigation.ui's AppBarConfiguration under its generated name.
 */
public class d_2 {
    /** Top-level destination ids. */
    public Set<Integer> a;
    /** The drawer, or null. */
    public DrawerLayout b;
    /** Called when up navigation finds nowhere to go, or null. */
    public OnNavigateUpListener c;

    public d_2(Set<Integer> topLevelDestinationIds, DrawerLayout drawerLayout, OnNavigateUpListener fallback, Object unused) {
        a = topLevelDestinationIds;
        b = drawerLayout;
        c = fallback;
    }
}
