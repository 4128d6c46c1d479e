package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for AppCompat's activity base class under its generated name. It hands on to the real
 * AppCompatActivity and gives the delegate view that Main2Activity's toolbar setup works on.
 */
public class n extends AppCompatActivity {
    private j0 delegate;

    /** The delegate view of this activity that Main2Activity's toolbar setup works on. */
    public j0 f() {
        if (delegate == null) {
            delegate = new j0(this);
        }
        return delegate;
    }
}
