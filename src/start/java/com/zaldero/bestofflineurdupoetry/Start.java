/*
 * Finds the launcher activity from the package manager's launch intent and builds it through
 * Robolectric's full lifecycle. It then polls until the first grid tile has a drawable, prints the
 * toolbar title, drawer items and tile count, and draws the window's decor view into a bitmap
 * saved as PNG.
 */
package com.zaldero.bestofflineurdupoetry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric as Android's launcher would, prints what the screen shows and
 * writes a picture of it to target/start.png. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent names the activity class, so the launcher is looked up rather than
        // fixed in code; asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        GridView grid = activity.findViewById(R.id.simpleGridView);
        // Let the grid's tiles load, on Glide's threads.
        for (int wait = 0; wait < 300; wait++) {
            // Idling the main looper delivers results that Glide posts back. There are at most 300
            // rounds with a 10 ms sleep, about 3 seconds, and the run goes on even if no drawable
            // arrived.
            shadowOf(Looper.getMainLooper()).idle();
            View tile = grid.getChildAt(0);
            if (tile != null && ((ImageView) tile.findViewById(R.id.imageView_m)).getDrawable() != null) {
                break;
            }
            Thread.sleep(10);
        }

        System.out.println("Started " + launcher.getSimpleName());
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("Drawer: " + drawer.getItem(i).getTitle() + (drawer.getItem(i).isChecked() ? " (open)" : ""));
        }
        System.out.println("Grid tiles: " + grid.getAdapter().getCount());

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which for the 360x640 dp xhdpi
        // qualifiers (factor 2) is 720x1280 pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws FileNotFoundException.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/start.png");
    }
}
