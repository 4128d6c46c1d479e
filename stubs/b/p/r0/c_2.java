package b.p.r0;

/**
 * Stand-in for androidx.navigation.ui's AppBarConfiguration.OnNavigateUpListener under its
 * generated name.
 */
public interface c_2 {
    boolean a();
}
