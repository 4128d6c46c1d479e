package d.a.a;

import hotchemi.android.rate.R;

import java.lang.ref.Reference;

/**
 * Stand-in for android-rate's DialogOptions under its generated name. The texts default to
 * android-rate's own strings; a String set here takes their place.
 */
public class e {
    /** Show the neutral ("later") button. */
    public boolean a = true;
    /** Show the negative ("no") button. */
    public boolean b = true;
    /** Show the title. */
    public boolean c = true;
    public boolean d_3 = false;
    public int f = R.string.rate_dialog_title;
    public int g_2 = R.string.rate_dialog_message;
    public int h = R.string.rate_dialog_ok;
    public int i_2 = R.string.rate_dialog_cancel;
    public int j = R.string.rate_dialog_no;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
    public Reference<f> p;
}
