/*
 * Shows a shuffled grid of 44 drawable images, with a banner ad in banner_container and an
 * interstitial ad that is loaded again after each dismissal. onCreateView starts the ad SDK,
 * creates and loads both ads, fills and shuffles imageIds, and builds the grid. A tap opens a
 * dialog with the image and next, previous, save and share buttons. Those buttons' listeners
 * receive the grid's click listener, a SendFragmentHost, through which they can reach
 * selectedIndex, imageIds and dialog on the fragment. Both ads are destroyed with the view, and
 * the interstitial again in onDestroy.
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
import app.gallery.SendNextListener;
import app.gallery.SendPrevListener;
import app.gallery.SendSaveListener;
import app.gallery.SendShareListener;
import app.gallery.ImageAdapter;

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

public class SendFragment extends Fragment {


    public GridView gridView;
    /**
     * Refilled and reshuffled in every onCreateView; grid positions and selectedIndex index into
     * this shuffled order.
     */
    public ArrayList<Integer> imageIds = new ArrayList<>();

    public Random random;

    /**
     * Created and first loaded in onCreateView; each dismissal starts loading the next ad.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;



    /**
     * The interstitial is destroyed when the view goes, with the banner, and again in onDestroy. The null check
     * covers teardown before onCreateView created it, and any exception from destroy() is ignored
     * so teardown continues.
     */
    @Override
    public void onDestroyView() {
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
        super.onDestroy();
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        } catch (Exception e) {

        }
    }

    public ImageAdapter adapter;
    public FileOutputStream outputStream;
    /**
     * Position of the last tapped cell in imageIds, set before the dialog's listeners are
     * attached.
     */
    public int selectedIndex;
    /**
     * The latest dialog built by a tap. Each tap replaces it, and it is null before the first tap.
     */
    public AlertDialog dialog = null;

    /**
     * Tag for the interstitial log lines.
     */
    public String logTag = "s";
    public int counter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send, container, false);


        // Marks the build as non-debug for the ad SDK before the SDK is initialised and before any
        // ad is created.
        AdSettings.setDebugBuild(false);

        AudienceNetworkAds.initialize(getActivity());

        interstitialAd = new InterstitialAd(getActivity(), "YOUR_INTERSTITIAL_PLACEMENT_ID");
// Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                interstitialAd.loadAd();
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        });

        // The first load. Every later load comes from the dismissed callback.
        interstitialAd.loadAd();

// Instantiate an AdView view
        adView = new AdView(getActivity(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = view.findViewById(R.id.banner_container);

// Add the ad view to the fragment layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();

        adView.setAdListener(new AbstractAdListener() {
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
            public void onError(Ad ad, AdError adError) {
                // Only onError adds behaviour here, a short toast with the SDK's error text; every
                // other override just calls super.
                Toast.makeText(getActivity(), adError.getErrorMessage().toString(), Toast.LENGTH_SHORT).show();
                super.onError(ad, adError);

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

        gridView = view.findViewById(R.id.simpleGridView);


        // The fragment object can outlive its view, so onCreateView can run again on the same
        // list. Clearing first keeps the list at 44 ids instead of growing to 88.
        imageIds.clear();
        imageIds.add(R.drawable.ro1);
        imageIds.add(R.drawable.ro2);
        imageIds.add(R.drawable.ro3);
        imageIds.add(R.drawable.ro4);
        imageIds.add(R.drawable.ro5);
        imageIds.add(R.drawable.ro6);
        imageIds.add(R.drawable.ro7);
        imageIds.add(R.drawable.ro8);
        imageIds.add(R.drawable.ro9);
        imageIds.add(R.drawable.ro10);
        imageIds.add(R.drawable.ro11);
        imageIds.add(R.drawable.ro12);
        imageIds.add(R.drawable.ro13);
        imageIds.add(R.drawable.ro14);
        imageIds.add(R.drawable.ro15);
        imageIds.add(R.drawable.ro16);
        imageIds.add(R.drawable.ro17);
        imageIds.add(R.drawable.ro18);
        imageIds.add(R.drawable.ro19);
        imageIds.add(R.drawable.ro21);
        imageIds.add(R.drawable.ro22);
        imageIds.add(R.drawable.ro23);
        imageIds.add(R.drawable.ro25);
        imageIds.add(R.drawable.ro26);
        imageIds.add(R.drawable.ro27);
        imageIds.add(R.drawable.ro28);
        imageIds.add(R.drawable.ro31);
        imageIds.add(R.drawable.ro33);
        imageIds.add(R.drawable.ro34);
        imageIds.add(R.drawable.ro35);
        imageIds.add(R.drawable.ro36);
        imageIds.add(R.drawable.ro37);
        imageIds.add(R.drawable.ro38);
        imageIds.add(R.drawable.ro39);
        imageIds.add(R.drawable.ro40);
        imageIds.add(R.drawable.ro41);
        imageIds.add(R.drawable.ro43);
        imageIds.add(R.drawable.ro44);
        imageIds.add(R.drawable.ro45);
        imageIds.add(R.drawable.ro46);
        imageIds.add(R.drawable.ro47);
        imageIds.add(R.drawable.ro48);
        imageIds.add(R.drawable.ro49);
        imageIds.add(R.drawable.ro50);

        // Show the images in random order
        Collections.shuffle(imageIds);

        // Built after the shuffle, from the same list the click handler reads with
        // imageIds.get(position).
        adapter = new ImageAdapter(getContext(), imageIds);
        gridView.setAdapter(adapter);
        // The anonymous listener subclasses SendFragmentHost with this fragment, so inside it this
        // means the host, not the fragment.
        gridView.setOnItemClickListener(new SendFragmentHost(this) {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Each tap builds a new builder, layout and dialog; earlier dialogs are not
                // reused.
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.layout2, null);
                ImageView imageView = dialogView.findViewById(R.id.imageView_33);
                // Glide loads the drawable id at the tapped position into the dialog's image view.
                Glide.with(getActivity()).load(imageIds.get(position)).into(imageView);

                ImageView next = dialogView.findViewById(R.id.imageView_334);
                ImageView prev = dialogView.findViewById(R.id.imageView_335);
                ImageView share = dialogView.findViewById(R.id.imageView_336);
                ImageView save = dialogView.findViewById(R.id.imageView_337);
                selectedIndex = position;
                try {
                    // Next and previous get the host and the dialog's image view. Save gets only
                    // the host, and so does share, which is attached outside this try block.
                    next.setOnClickListener(new SendNextListener(this, imageView));
                    prev.setOnClickListener(new SendPrevListener(this, imageView));
                    save.setOnClickListener(new SendSaveListener(this));
                } catch (Exception e) {
                    dialog.dismiss();
                }

                share.setOnClickListener(new SendShareListener(this));

                builder.setView(dialogView);
                // The field is overwritten with this dialog before show(), so the open dialog is
                // the one reachable through the fragment.
                dialog = builder.create();
                dialog.show();
            }
        });
        return view;

    }

    /**
     * The grid's item-click listener; the dialog's listeners get it as their owner and reach the
     * fragment through it.
     */
    public abstract static class SendFragmentHost implements AdapterView.OnItemClickListener {
        /**
         * Set once by the constructor and final; it is the host's only link back to the fragment.
         */
        public final SendFragment fragment;

        public SendFragmentHost(SendFragment fragment) {
            this.fragment = fragment;
        }
    }
}
