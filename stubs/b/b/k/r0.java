package b.b.k;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's toolbar action bar under its generated name: the Toolbar that j0.b()
 * installs through AppCompat.
 */
public class r0 extends a_2 {
    public final Toolbar toolbar;
    /** The window callback to use while this bar is active. */
    public Window.Callback c;

    public r0(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        c = callback;
    }
}
