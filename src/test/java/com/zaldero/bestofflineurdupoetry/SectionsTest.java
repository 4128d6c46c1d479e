/*
 * Robolectric tests of the love, slideshow and send sections and their image dialog. Each test
 * starts a fresh Main2Activity, opens a section through the drawer menu, taps grid tiles and
 * clicks the dialog's next, previous, share and save views. It then checks the selected index,
 * started intents, toasts, and interstitial load attempts read from Robolectric's log. browse()
 * runs the same walk for each section, given a function that reads that section's own index field.
 */
package com.zaldero.bestofflineurdupoetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.ToIntFunction;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
    private Main2Activity activity;

    /**
     * Clearing the static rate-prompt instance before launch, as Main2ActivityTest does, keeps a
     * prompt from an earlier test from carrying over.
     */
    @Before
    public void launch() {
        d.a.a.a_2.g = null;
        activity = Main2ActivityTest.launch();
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /**
     * Draining the looper after the menu action lets navigation commit before the section is read.
     */
    private Fragment open(int menuItemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(menuItemId, 0);
        idle();
        return Main2ActivityTest.section(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int tileCount(Fragment section) {
        return ((GridView) section.getView().findViewById(R.id.simpleGridView)).getAdapter().getCount();
    }

    /**
     * performItemClick with a null view calls the grid's item-click listener directly, and the
     * dialog it opens is the latest one Robolectric recorded.
     */
    private AlertDialog tapTile(Fragment section, int position) {
        GridView grid = section.getView().findViewById(R.id.simpleGridView);
        grid.performItemClick(null, position, position);
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        idle();
    }

    /** Tap, next and previous up to the ends, share and save, through one section's dialog. */
    private void browse(int menuItemId, ToIntFunction<Fragment> selected) throws InterruptedException {
        Fragment section = open(menuItemId);
        int last = tileCount(section) - 1;

        // Starting from tile 1 lets the walk check one step forward and then two steps back down
        // to 0.
        AlertDialog dialog = tapTile(section, 1);
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.imageView_33);
        // Glide loads on its own threads.
        for (int wait = 0; wait < 200 && image.getDrawable() == null; wait++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(image.getDrawable());
        // Next from 1 gives 2, two backs give 0, and a third back stays at 0 because the index
        // never goes below 0.
        click(dialog, R.id.imageView_334);
        assertEquals(2, selected.applyAsInt(section));
        click(dialog, R.id.imageView_335);
        click(dialog, R.id.imageView_335);
        assertEquals(0, selected.applyAsInt(section));
        click(dialog, R.id.imageView_335);
        assertEquals(0, selected.applyAsInt(section));

        click(dialog, R.id.imageView_336);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertNotNull(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        // On this SDK the save goes through the media store, whose success toast is "Image Saved".
        click(dialog, R.id.imageView_337);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());

        // A fresh tap on the last tile followed by next must leave the index at last, since the
        // end is never passed.
        dialog = tapTile(section, last);
        click(dialog, R.id.imageView_334);
        assertEquals(last, selected.applyAsInt(section));
    }

    @Test
    public void loveSectionBrowsesSharesAndSaves() throws InterruptedException {
        browse(R.id.nav_love, section -> ((love) section).selectedPosition);
    }

    @Test
    public void slideshowSectionBrowsesSharesAndSaves() throws InterruptedException {
        browse(R.id.nav_slideshow, section -> ((SlideshowFragment) section).selectedPosition);
    }

    @Test
    public void sendSectionBrowsesSharesAndSaves() throws InterruptedException {
        browse(R.id.nav_send, section -> ((SendFragment) section).selectedIndex);
    }

    @Test
    public void aSectionWhoseViewIsBuiltAgainShowsEachPoemOnce() {
        for (int menuItemId : new int[] {R.id.nav_love, R.id.nav_slideshow, R.id.nav_send}) {
            Fragment section = open(menuItemId);
            int tiles = tileCount(section);
            section.getParentFragmentManager().beginTransaction().detach(section).commitNow();
            section.getParentFragmentManager().beginTransaction().attach(section).commitNow();
            assertEquals(tiles, tileCount(section));
        }
    }

    @Test
    public void aPoemTheMediaStoreCannotTakeIsNeitherSharedNorReportedSaved() {
        AlertDialog dialog = tapTile(Main2ActivityTest.section(activity), 0);
        // Clearing earlier intents means the null check below concerns only the share click.
        shadowOf(activity).clearNextStartedActivities();
        // The media store numbers its inserts from 1: share takes the first, save the second.
        for (String id : new String[] {"1", "2"}) {
            // Writing to either insert's stream throws, so both media store inserts fail. Share
            // must then start no chooser, and save must show no success toast.
            shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), () -> {
                throw new IllegalStateException("No space left on device");
            });
        }
        click(dialog, R.id.imageView_336);
        click(dialog, R.id.imageView_337);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotEquals("Image Saved", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Counts log lines under tag "s" that start with the failure message. The tests treat each
     * such line as one load attempt of the interstitial.
     */
    private static long interstitialLoads() {
        return ShadowLog.getLogsForTag("s").stream().filter(log -> log.msg.startsWith("Interstitial ad failed to load")).count();
    }

    @Test
    public void everySixthStepReloadsTheMissingInterstitialAndCountsAgain() {
        love section = (love) Main2ActivityTest.section(activity);
        AlertDialog dialog = tapTile(section, 0);
        // Opening the dialog makes the first load attempt.
        assertEquals(1, interstitialLoads());
        // Five steps take the shared count from 0 to 5 without a load.
        for (int step = 0; step < 5; step++) {
            click(dialog, R.id.imageView_334);
        }
        assertEquals(1, interstitialLoads());
        // The sixth step finds 5, retries the unloaded ad, and resets the count to 0.
        click(dialog, R.id.imageView_334);
        assertEquals(2, interstitialLoads());
        assertEquals(0, section.pendingCount);

        for (int step = 0; step < 5; step++) {
            click(dialog, R.id.imageView_334);
        }
        // After five more forward steps the count is 5 again, so a back step also triggers the
        // load, because both buttons use the one count.
        click(dialog, R.id.imageView_335);
        assertEquals(3, interstitialLoads());
        assertEquals(0, section.pendingCount);
    }

    @Test
    public void bannerErrorIsToastedAndTheSectionReleasesItsInterstitial() {
        // The banner fails at launch, and its error is shown as this toast.
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
        SendFragment send = (SendFragment) open(R.id.nav_send);
        // Moving from send to tools destroys send's view. A later load on its interstitial then
        // logs no new failure, which shows the section let the ad go.
        open(R.id.nav_tools);
        long loads = interstitialLoads();
        send.interstitialAd.loadAd();
        idle();
        assertEquals(loads, interstitialLoads());
    }
}
