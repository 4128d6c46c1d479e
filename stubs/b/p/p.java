package b.p;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

/**
 * Stand-in for androidx.navigation's NavController under its generated name. It wraps the real
 * controller; its fields are read from it when this is made.
 */
public class p {
    public final NavController controller;
    public Context a;
    public Activity b_4;
    /** The graph, null while none is set. */
    public n d;

    public p(Activity activity, NavController controller) {
        this.controller = controller;
        a = activity;
        b_4 = activity;
        try {
            d = new n(controller.getGraph());
        } catch (IllegalStateException noGraph) {
            d = null;
        }
    }

    public void a(NavController.OnDestinationChangedListener listener) {
        controller.addOnDestinationChangedListener(listener);
    }

    /** The current destination, or null. */
    public l b() {
        return controller.getCurrentDestination() == null ? null : new l(controller.getCurrentDestination());
    }

    /** How many destinations, graphs not counted, are on the back stack. */
    public int c() {
        int count = 0;
        for (NavBackStackEntry entry : controller.getBackStack()) {
            if (!(entry.getDestination() instanceof NavGraph)) {
                count++;
            }
        }
        return count;
    }

    public boolean d() {
        return controller.popBackStack();
    }
}
