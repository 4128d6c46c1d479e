package d.a.a;

/**
 * Stand-in for android-rate's OnClickButtonListener under its generated name: told which button
 * of the rate dialog was pressed.
 */
public interface f {
    default void a(int which) {
    }
}
