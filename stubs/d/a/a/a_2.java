package d.a.a;

import android.content.Context;

import java.util.Date;

/**
 * Stand-in for android-rate's AppRate under its generated name: the prompt's settings, which
 * Main2Activity reads and writes itself.
 */
public class a_2 {
    public static a_2 g;
    public Context a;
    public e b = new e();
    /** Days after install before the prompt. */
    public int c = 10;
    /** Launches before the prompt. */
    public int d = 10;
    /** Days after "later" before the prompt again. */
    public int e = 1;
    /** Show the prompt on every launch. */
    public boolean f = false;

    private a_2(Context context) {
        a = context.getApplicationContext();
    }

    public static a_2 a(Context context) {
        if (g == null) {
            g = new a_2(context);
        }
        return g;
    }

    /** True once the given number of days has passed since date. */
    public static boolean a(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
