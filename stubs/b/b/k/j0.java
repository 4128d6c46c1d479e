package b.b.k;

import android.view.MenuInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

/**
 * Stand-in for AppCompat's activity delegate under its generated name: the fields that the
 * app's toolbar setup reads and writes, applied through AppCompat's public API in b().
 */
public class j0 {
    /** The host activity. */
    public Object d;
    /** The action bar chosen for the host, null for none. */
    public a_2 i_2;
    public MenuInflater j_2;
    public Window f_2;
    /** The window callback that AppCompat installed. */
    public Window.Callback g_2;
    public CharSequence k;

    public j0(AppCompatActivity activity) {
        d = activity;
        f_2 = activity.getWindow();
        g_2 = f_2.getCallback();
        k = activity.getTitle();
    }

    /** Notes a bar that the window decor already supplies. */
    public void k() {
        if (i_2 == null && ((AppCompatActivity) d).getSupportActionBar() instanceof WindowDecorActionBar) {
            i_2 = new z0();
        }
    }

    /** Makes the bar in i_2 the host's support action bar and rebuilds its menu. */
    public void b() {
        AppCompatActivity activity = (AppCompatActivity) d;
        activity.setSupportActionBar(i_2 instanceof r0 ? ((r0) i_2).toolbar : null);
        activity.invalidateOptionsMenu();
    }
}
