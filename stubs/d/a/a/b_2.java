package d.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for android-rate's "rate now" button under its generated name: opens this app's store
 * page (Google Play's: the options name no other store) and asks no more.
 */
public class b_2 implements DialogInterface.OnClickListener {
    private final Context context;
    private final f listener;

    public b_2(e options, Context context, f listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        // Then as "no": no more prompts, and the listener is told.
        new d_2(context, listener).onClick(dialog, which);
    }
}
