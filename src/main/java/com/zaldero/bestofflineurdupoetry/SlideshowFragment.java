/*
 * Shows a shuffled grid of drawable images with a Facebook Audience Network banner and
 * interstitial, and opens an AlertDialog for the tapped image. onCreateView initializes the ad
 * SDK, then creates and loads both ad units. It then fills drawableIds, shuffles it and hands it
 * to ImageAdapter for the GridView. A tap records selectedPosition, builds the dialog and passes
 * the click listener to the next, previous, save and share listeners from app.gallery. That
 * listener is a SlideshowFragmentHost holding this fragment, so they can reach the fragment's
 * public fields through it. onDestroyView and onDestroy destroy the ad units.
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
import app.gallery.SlideshowNextListener;
import app.gallery.SlideshowPrevListener;
import app.gallery.SlideshowSaveListener;
import app.gallery.SlideshowShareListener;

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

public class SlideshowFragment extends Fragment {
    /**
     * Filled in a fixed order and then shuffled on every onCreateView. Grid positions index into
     * this list when the dialog loads the tapped image.
     */
    public ArrayList<Integer> drawableIds = new ArrayList<>();
    public GridView gridView;
    public ImageAdapter adapter;
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * Index of the tapped grid cell, stored on each tap before the dialog's button listeners are
     * built.
     */
    public int selectedPosition;

    public String TAG = "s";
    public int pendingCount = 0;
    public FileOutputStream outputStream;
    public Random random;
    /**
     * Null until the first grid tap; each tap replaces it with the newly created dialog.
     */
    public AlertDialog dialog = null;

    @Override
    public void onDestroyView() {
        // Calls super before releasing the interstitial and the banner; destroy failures are swallowed so
        // teardown always completes.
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
        // Same interstitial release as onDestroyView(): super is called first, then the interstitial is destroyed if one
        // was ever created.
        super.onDestroy();
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Empty public no-argument constructor, which the fragment framework needs to re-create the
     * fragment from saved state.
     */
    public SlideshowFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to viewGroup
        // itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_slideshow, viewGroup, false);
        // These SDK settings and initialize() run on every onCreateView, ahead of creating the
        // interstitial and the banner.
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

            // Starts loading a fresh interstitial as soon as one is dismissed, so the unit is
            // loading again for its next display.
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
        // The listener is attached before loadAd() below so the load's success or error reaches
        // these callbacks.
        interstitialAd.setAdListener(interstitialAdListener);

        // Start loading the interstitial ad
        interstitialAd.loadAd();


        // Banner unit 50dp high. It is added to banner_container in the layout just inflated, so
        // it sits inside the fragment's view before that view is returned.
        adView = new AdView(getActivity(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = inflate.findViewById(R.id.banner_container);

        // Add the ad view to the layout
        adContainer.addView(adView);


        adView.loadAd();
        adView.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Shows the banner error text to the user as a short toast; getActivity() must still return
                // a context when this fires.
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

        // Cleared first because onCreateView can run again on the same fragment instance, e.g.
        // when it comes back from the back stack. Without it the 41 ids below would be appended
        // again, giving 82.
        this.drawableIds.clear();
        this.drawableIds.add(R.drawable.bu1);
        this.drawableIds.add(R.drawable.bu2);
        this.drawableIds.add(R.drawable.bu3);
        this.drawableIds.add(R.drawable.bu5);
        this.drawableIds.add(R.drawable.bu6);
        this.drawableIds.add(R.drawable.bu7);
        this.drawableIds.add(R.drawable.bu8);
        this.drawableIds.add(R.drawable.bu10);
        this.drawableIds.add(R.drawable.bu11);
        this.drawableIds.add(R.drawable.bu12);
        this.drawableIds.add(R.drawable.bu13);
        this.drawableIds.add(R.drawable.bu15);
        this.drawableIds.add(R.drawable.bu16);
        this.drawableIds.add(R.drawable.bu19);
        this.drawableIds.add(R.drawable.bu21);
        this.drawableIds.add(R.drawable.bu22);
        this.drawableIds.add(R.drawable.bu23);
        this.drawableIds.add(R.drawable.bu24);
        this.drawableIds.add(R.drawable.bu25);
        this.drawableIds.add(R.drawable.bu26);
        this.drawableIds.add(R.drawable.bu27);
        this.drawableIds.add(R.drawable.bu28);
        this.drawableIds.add(R.drawable.bu29);
        this.drawableIds.add(R.drawable.bu30);
        this.drawableIds.add(R.drawable.bu31);
        this.drawableIds.add(R.drawable.bu33);
        this.drawableIds.add(R.drawable.bu34);
        this.drawableIds.add(R.drawable.bu35);
        this.drawableIds.add(R.drawable.bu36);
        this.drawableIds.add(R.drawable.bu37);
        this.drawableIds.add(R.drawable.bu38);
        this.drawableIds.add(R.drawable.bu39);
        this.drawableIds.add(R.drawable.bu40);
        this.drawableIds.add(R.drawable.bu41);
        this.drawableIds.add(R.drawable.bu42);
        this.drawableIds.add(R.drawable.bu43);
        this.drawableIds.add(R.drawable.bu44);
        this.drawableIds.add(R.drawable.bu45);
        this.drawableIds.add(R.drawable.bu46);
        this.drawableIds.add(R.drawable.bu47);
        this.drawableIds.add(R.drawable.bu48);


        // New random order on each view creation. The click handler below looks the tapped image
        // up in this shuffled list by position, matching the order the adapter was given.
        Collections.shuffle(this.drawableIds);
        adapter = new ImageAdapter(getContext(), this.drawableIds);
        gridView.setAdapter(adapter);

        //perform itemClick on gridview
        gridView.setOnItemClickListener(new SlideshowFragmentHost(this) {
            // Runs per tap: inflates layout2, loads the tapped drawable into imageView_33 with
            // Glide, stores the position, wires the four buttons and shows a new dialog. Inside
            // this anonymous host, getActivity() and getLayoutInflater() resolve to the enclosing
            // fragment's methods, since SlideshowFragmentHost declares neither.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent because the AlertDialog, not a view in this
                // fragment, becomes its container through setView below.
                View v2 = inflater.inflate(R.layout.layout2, null);
                final ImageView img1 = v2.findViewById(R.id.imageView_33);
                Glide.with(getActivity()).load(SlideshowFragment.this.drawableIds.get(position)).into(img1);
                final ImageView next = v2.findViewById(R.id.imageView_334);
                final ImageView prev = v2.findViewById(R.id.imageView_335);
                final ImageView share = v2.findViewById(R.id.imageView_336);
                final ImageView save = v2.findViewById(R.id.imageView_337);
                // Stored before the listeners below are constructed and before the dialog is
                // shown.
                selectedPosition = position;
                // If any of these three constructors throws, the catch calls dismiss() on whatever
                // the dialog field holds at that moment. The handler still wires share and shows a
                // new dialog.
                try {
                    // Here this is the anonymous SlideshowFragmentHost, not the fragment; the
                    // fragment is reachable through its fragment field. next and prev also get
                    // img1, the dialog's image view.
                    next.setOnClickListener(new SlideshowNextListener(this, img1));
                    prev.setOnClickListener(new SlideshowPrevListener(this, img1));
                    save.setOnClickListener(new SlideshowSaveListener(this));
                } catch (Exception e) {
                    dialog.dismiss();
                }

                // Wired outside the try, so share is attached even when a constructor above
                // failed.
                share.setOnClickListener(new SlideshowShareListener(this));

                alertDialog.setView(v2);
                // The field is assigned after the listeners exist and before show(). A button can
                // only be tapped once the dialog is showing, so by then the field points at this
                // dialog.
                dialog = alertDialog.create();
                SlideshowFragment.this.dialog.show();
            }
        });

        // Returned with the banner already attached and the grid's adapter and click listener set.
        return inflate;


    }

    /**
     * The grid's item-click listener; the dialog's listeners get it as their owner and reach the
     * fragment through it.
     */
    public abstract static class SlideshowFragmentHost implements AdapterView.OnItemClickListener {
        /**
         * Set once in the constructor; it is the host's only field and its link back to the
         * fragment.
         */
        public final SlideshowFragment fragment;

        public SlideshowFragmentHost(SlideshowFragment fragment) {
            this.fragment = fragment;
        }
    }
}
