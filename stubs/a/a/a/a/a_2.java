package a.a.a.a;

import android.app.Activity;

import androidx.navigation.Navigation;

import b.p.l;
import b.p.p;

import java.util.Set;

/**
 * Stand-in for androidx.navigation's lookups (Navigation, NavigationUI) under a generated name.
 */
public class a_2 {
    /** The NavController of the nav host with the given view id. */
    public static p a(Activity activity, int viewId) {
        return new p(activity, Navigation.findNavController(activity, viewId));
    }

    /** True when the destination or one of its parent graphs has an id in the set. */
    public static boolean a(l destination, Set<Integer> destinationIds) {
        for (l current = destination; current != null; current = current.c_3) {
            if (destinationIds.contains(current.d)) {
                return true;
            }
        }
        return false;
    }
}
