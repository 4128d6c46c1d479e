package d.a.a;

/**
 * Stand-in for android-rate's R.style under its generated name.
 */
public class h {
    public static final int CustomLollipopDialogStyle = hotchemi.android.rate.R.style.CustomLollipopDialogStyle;
}
