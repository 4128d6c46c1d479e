package b.p;

import android.content.Context;
import android.content.res.Resources;

import androidx.navigation.NavDestination;

import java.util.ArrayDeque;

/**
 * Stand-in for androidx.navigation's NavDestination under its generated name: its id and its
 * parent graph.
 */
public class l {
    public int d;
    /** The parent graph, null at the root. */
    public n c_3;

    public l(NavDestination destination) {
        d = destination.getId();
        c_3 = destination.getParent() == null ? null : new n(destination.getParent());
    }

    /** The ids from the root graph down to this destination, for a deep link. */
    public int[] a() {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (l current = this; current != null; current = current.c_3) {
            ids.addFirst(current.d);
        }
        int[] result = new int[ids.size()];
        int i = 0;
        for (int id : ids) {
            result[i++] = id;
        }
        return result;
    }

    /** The resource name of the id, or the number when it has none. */
    public static String a(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
