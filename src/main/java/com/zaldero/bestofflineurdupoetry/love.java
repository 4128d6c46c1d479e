/*
 * Shows a shuffled grid of lov drawables with an Audience Network banner and interstitial.
 * onCreateView initializes the SDK, creates and loads an interstitial and a 50dp banner, fills and
 * shuffles poemIds, and passes it to ImageAdapter for the GridView. A grid tap stores
 * selectedPosition and opens an AlertDialog showing that image through Glide. It gives a
 * LoveFragmentHost constructed with this fragment to the next, previous, save and share listeners.
 * onDestroyView and onDestroy release the ad units, ignoring any exception.
 */
package com.zaldero.bestofflineurdupoetry;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import app.gallery.ImageAdapter;
import app.gallery.LoveNextListener;
import app.gallery.LovePrevListener;
import app.gallery.LoveSaveListener;
import app.gallery.LoveShareListener;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class love extends Fragment {
    public ImageAdapter adapter;
    /**
     * Grid order after the shuffle. The adapter was given this list, and the tap handler indexes
     * it by the tapped position.
     */
    public ArrayList<Integer> poemIds = new ArrayList<>();
    public GridView gridView;
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * Tapped grid index, stored on every tap ahead of building the dialog's button listeners.
     */
    public int selectedPosition;

    public String TAG = "s";
    public int pendingCount = 0;
    public FileOutputStream outputStream;
    public Random random;
    /**
     * Stays null until the first tap, then holds the most recently created dialog.
     */
    public AlertDialog dialog = null;

    @Override
    public void onDestroyView() {
        // The super call first, then the interstitial and the banner are destroyed; any exception from destroy is ignored.
        super.onDestroyView();
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors onDestroyView(): same super call first and same guarded interstitial destroy.
        super.onDestroy();
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Empty public constructor; the framework calls it when it re-creates the fragment.
     */
    public love() {
    }

    /**
     * Only forwards to super; no setup happens before onCreateView.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_love, viewGroup, false);
        AdSettings. setDebugBuild(false);
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(getActivity());

        // Create the interstitial unit with a placement ID
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            // Queues the next interstitial load the moment the current one is dismissed.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                interstitialAd.loadAd();
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        // Set before loadAd() so the outcome of the first load is reported to these callbacks.
        interstitialAd.setAdListener(interstitialAdListener);

        // Start loading the interstitial ad
        interstitialAd.loadAd();

        // 50dp banner placed in banner_container of the freshly inflated layout before the view is
        // returned.
        adView = new AdView(getActivity(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = inflate.findViewById(R.id.banner_container);

        // Add the ad view to the layout
        adContainer.addView(adView);


        adView.loadAd();
        adView.setAdListener(new AbstractAdListener() {
            // On a banner load error, the SDK message is toasted with getActivity() as context,
            // then passed on to the base listener.
            @Override
            public void onError(Ad ad, AdError adError) {
                Toast.makeText(getActivity(),adError.getErrorMessage().toString(),Toast.LENGTH_SHORT).show();
                super.onError(ad, adError);


            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                super.onLoggingImpression(ad);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                super.onInterstitialDisplayed(ad);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
            }
        });


        random = new Random();



        gridView = inflate.findViewById(R.id.simpleGridView);

        // Emptied before refilling because a fragment returning from the back stack runs
        // onCreateView again on the same instance. The 43 ids below would otherwise be added a
        // second time, making 86.
        this.poemIds.clear();
        this.poemIds.add(R.drawable.lov1);
        this.poemIds.add(R.drawable.lov2);
        this.poemIds.add(R.drawable.lov3);
        this.poemIds.add(R.drawable.lov4);
        this.poemIds.add(R.drawable.lov5);
        this.poemIds.add(R.drawable.lov6);
        this.poemIds.add(R.drawable.lov7);

        this.poemIds.add(R.drawable.lov9);
        this.poemIds.add(R.drawable.lov10);
        this.poemIds.add(R.drawable.lov11);
        this.poemIds.add(R.drawable.lov12);
        this.poemIds.add(R.drawable.lov13);


        this.poemIds.add(R.drawable.lov15);
        this.poemIds.add(R.drawable.lov16);
        this.poemIds.add(R.drawable.lov17);
        this.poemIds.add(R.drawable.lov18);
        this.poemIds.add(R.drawable.lov20);


        this.poemIds.add(R.drawable.lov23);
        this.poemIds.add(R.drawable.lov24);
        this.poemIds.add(R.drawable.lov25);

        this.poemIds.add(R.drawable.lov27);
        this.poemIds.add(R.drawable.lov28);
        this.poemIds.add(R.drawable.lov29);
        this.poemIds.add(R.drawable.lov30);
        this.poemIds.add(R.drawable.lov31);
        this.poemIds.add(R.drawable.lov32);
        this.poemIds.add(R.drawable.lov33);
        this.poemIds.add(R.drawable.lov34);

        this.poemIds.add(R.drawable.lov35);
        this.poemIds.add(R.drawable.lov36);
        this.poemIds.add(R.drawable.lov37);
        this.poemIds.add(R.drawable.lov39);
        this.poemIds.add(R.drawable.lov40);
        this.poemIds.add(R.drawable.lov41);
        this.poemIds.add(R.drawable.lov42);
        this.poemIds.add(R.drawable.lov42lov43);
        this.poemIds.add(R.drawable.lov44);
        this.poemIds.add(R.drawable.lov45);
        this.poemIds.add(R.drawable.lov46);
        this.poemIds.add(R.drawable.lov47);
        this.poemIds.add(R.drawable.lov48);
        this.poemIds.add(R.drawable.lov49);
        this.poemIds.add(R.drawable.lov50);


        // Reorders the 43 ids at random on each view creation, so the grid order changes between
        // visits. The tap handler still reads from this list by position.
        Collections.shuffle(this.poemIds);
        adapter = new ImageAdapter(getContext(), this.poemIds);
        gridView.setAdapter(adapter);

        //perform itemClick on gridview
        gridView.setOnItemClickListener(new LoveFragmentHost(this) {
            // Each tap builds a fresh dialog from layout2, loads poemIds.get(position) into
            // imageView_33, wires the four buttons and shows it.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = getLayoutInflater();
                // No parent is passed; the dialog takes this view through setView below.
                View v2 = inflater.inflate(R.layout.layout2, null);
                final ImageView img1 = v2.findViewById(R.id.imageView_33);
                Glide.with(getActivity()).load(love.this.poemIds.get(position)).into(img1);
                final ImageView next = v2.findViewById(R.id.imageView_334);
                final ImageView prev = v2.findViewById(R.id.imageView_335);
                final ImageView share = v2.findViewById(R.id.imageView_336);
                final ImageView save = v2.findViewById(R.id.imageView_337);
                // Recorded before the listeners are constructed and the dialog is shown.
                selectedPosition = position;
                // If constructing the next, prev or save listener throws, the catch dismisses the
                // dialog currently held in the field. The share wiring and the new dialog still
                // follow.
                try {
                    // Here this is the LoveFragmentHost created above, which was given this
                    // fragment. next and prev also receive img1 to act on the dialog's image.
                    next.setOnClickListener(new LoveNextListener(this, img1));
                    prev.setOnClickListener(new LovePrevListener(this, img1));
                    save.setOnClickListener(new LoveSaveListener(this));
                } catch (Exception e) {

                    dialog.dismiss();

                }

                // Outside the try, so share is wired even if an earlier listener failed to
                // construct.
                share.setOnClickListener(new LoveShareListener(this));

                alertDialog.setView(v2);
                // Stored in the field first, then shown. The buttons become tappable only after
                // show(), when the field already refers to this dialog.
                love.this.dialog = alertDialog.create();
                love.this.dialog.show();

            }
        });

        // The returned view carries the banner, the adapter-backed grid and its tap listener.
        return inflate;
    }

}
