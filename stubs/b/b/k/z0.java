package b.b.k;

/**
 * Stand-in for AppCompat's window decor action bar under its generated name.
 */
public class z0 extends a_2 {
}
