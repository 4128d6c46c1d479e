package b.b.k;

/**
 * Stand-in for AppCompat's action bar type under its generated name.
 */
public abstract class a_2 {
    /** Releases the bar when another replaces it; AppCompat's setSupportActionBar does the rest. */
    public void f() {
    }
}
