package b.p.r0;

import androidx.drawerlayout.widget.DrawerLayout;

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
    public c_2 c;

    public d_2(Set<Integer> topLevelDestinationIds, DrawerLayout drawerLayout, c_2 fallback, Object unused) {
        a = topLevelDestinationIds;
        b = drawerLayout;
        c = fallback;
    }
}
