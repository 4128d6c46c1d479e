package b.g.d;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;

/**
 * Stand-in for androidx.core's TaskStackBuilder under its generated name. b_4 holds the very
 * Intents that a() starts.
 */
public class n {
    private final TaskStackBuilder builder;
    public final ArrayList<Intent> b_4 = new ArrayList<>();

    public n(Context context) {
        builder = TaskStackBuilder.create(context);
    }

    /** Adds the intent after the parent activities that the manifest names for it. */
    public n a(Intent intent) {
        int first = builder.getIntentCount();
        builder.addNextIntentWithParentStack(intent);
        for (int i = first; i < builder.getIntentCount(); i++) {
            b_4.add(builder.editIntentAt(i));
        }
        return this;
    }

    public void a() {
        builder.startActivities();
    }
}
