package d.a.a;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for android-rate's "no" button under its generated name: asks no more.
 */
public class d_2 implements DialogInterface.OnClickListener {
    private final Context context;
    private final f listener;

    public d_2(Context context, f listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) {
            listener.a(which);
        }
    }
}
