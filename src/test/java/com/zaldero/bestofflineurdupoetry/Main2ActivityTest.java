/*
 * Robolectric tests of Main2Activity. launch() builds the activity and drains the main looper, and
 * section() reads the fragment the nav host is showing. The tests cover the start screen, the
 * storage permission request, the rate prompt's launch count and buttons, drawer navigation, and
 * MainActivity's layout. The rate prompt's static instance and Glide are reset around each test
 * because both outlive one test's application. SectionsTest reuses both helpers.
 */
package com.zaldero.bestofflineurdupoetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Before
    public void freshRatePrompt() {
        // The rate prompt keeps its instance in a static, which outlives one test's application.
        d.a.a.a_2.g = null;
    }

    /**
     * Glide keeps a process-wide singleton, which would otherwise carry into the next test even
     * though that test runs with a new application.
     */
    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /**
     * setup() runs create, start, resume and visible. Idling afterwards runs work posted during
     * them, such as navigation and dialogs, before the test looks at the screen.
     */
    static Main2Activity launch() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The nav host's child manager marks the section on screen as its primary navigation fragment.
     */
    static Fragment section(Main2Activity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startShowsTheLoveSectionUnderTheToolbar() {
        Main2Activity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Love", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Love", toolbar.getTitle().toString());
        assertTrue(section(activity) instanceof love);
        assertEquals(43, ((GridView) activity.findViewById(R.id.simpleGridView)).getAdapter().getCount());
    }

    @Test
    public void storagePermissionsAreRequestedOnlyWhenMissing() {
        // On the first launch neither storage permission is held, so both are asked for in one
        // request with code 6.
        ShadowActivity.PermissionsRequest request = shadowOf(launch()).getLastRequestedPermission();
        assertEquals(6, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once both are granted, a fresh launch asks for nothing, so no request is recorded.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    /**
     * Resetting the shadow first keeps a dialog from an earlier launch from being returned. The
     * method gives null when this launch shows no dialog.
     */
    private static AlertDialog rateDialogOnLaunch() {
        ShadowAlertDialog.reset();
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void rateDialogComesOnTheThirdLaunchAndEachButtonDecidesTheNext() {
        // The prompt's preferences persist across launches within one test, so the first two
        // launches show nothing and the third shows the prompt.
        assertNull(rateDialogOnLaunch());
        assertNull(rateDialogOnLaunch());
        AlertDialog dialog = rateDialogOnLaunch();
        assertNotNull(dialog);

        // After the neutral button the prompt waits for its remind interval, so the very next
        // launch shows none.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(rateDialogOnLaunch());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
        // Three days later the two-day remind interval has passed.
        prefs.edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L).apply();
        dialog = rateDialogOnLaunch();
        assertNotNull(dialog);

        // The negative button stops the prompt on later launches. Only setting the agree flag back
        // to true below brings it back.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(rateDialogOnLaunch());

        prefs.edit().putBoolean("android_rate_is_agree_show_dialog", true).apply();
        dialog = rateDialogOnLaunch();
        // The positive button starts a market: view intent for this package and stops further
        // prompts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zaldero.bestofflineurdupoetry", store.getDataString());
        assertNull(rateDialogOnLaunch());
    }

    @Test
    public void drawerOpensEachSectionAndUpAtASectionOpensTheDrawer() {
        Main2Activity activity = launch();
        NavigationView navView = activity.findViewById(R.id.nav_view);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The two arrays are parallel: each menu id is paired with the fragment class it must
        // show. Love comes last, so the loop ends back on the start section.
        int[] items = {R.id.nav_slideshow, R.id.nav_send, R.id.nav_tools, R.id.nav_share, R.id.nav_love};
        Class<?>[] sections = {SlideshowFragment.class, SendFragment.class, ToolsFragment.class, ShareFragment.class, love.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction runs the item as a tap would, through the NavigationView's
            // selection listener.
            navView.getMenu().performIdentifierAction(items[i], 0);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment section = section(activity);
            assertEquals(sections[i], section.getClass());
            assertNotNull(section.getView());
            assertEquals(navView.getMenu().findItem(items[i]).getTitle(), activity.getSupportActionBar().getTitle());
            assertTrue(navView.getMenu().findItem(items[i]).isChecked());
        }

        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // At a top-level section the home button opens the drawer instead of navigating up.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Robolectric draws no frames, and frames are what move the drawer open.
        for (int frame = 0; frame < 100 && !drawer.isDrawerOpen(Gravity.START); frame++) {
            // Each round moves the clock 16 ms, about one frame, and computeScroll advances the
            // drawer's settle animation. The 100 rounds allow 1.6 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void mainActivityShowsItsLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame holds exactly one child: the layout the activity set.
        assertEquals(1, content.getChildCount());
    }
}
