/*
 * Advances the Send dialog one image per click and counts clicks toward an interstitial ad, with
 * all state kept on owner.fragment. When counter is 5, the click shows the ad if one is loaded,
 * otherwise requests one, and resets counter to 0; any other click adds one, so from 0 the ad step
 * comes every sixth click. It then moves selectedIndex forward and loads imageIds at that index
 * into imageView with Glide.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaldero.bestofflineurdupoetry.SendFragment.SendFragmentHost;

/**
 * Steps the Send dialog forward one image and counts clicks toward an interstitial ad.
 */
public class SendNextListener implements View.OnClickListener{
    /**
     * Read on every click rather than copied, so this listener and the fragment share counter,
     * selectedIndex and imageIds.
     */
    public final SendFragmentHost owner;
    public final ImageView imageView;

    public SendNextListener(SendFragmentHost owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        if(owner.fragment.counter==5) {
            if (owner.fragment.interstitialAd.isAdLoaded()) {
                owner.fragment.interstitialAd.show();
            } else {
                // With no ad ready this click only requests one, and the next chance to show comes
                // after another full count.
                owner.fragment.interstitialAd.loadAd();
            }
            owner.fragment.counter=0;
        }else {owner.fragment.counter++;}

        // On the last image the same image is reloaded, so selectedIndex never passes size - 1.
        if (owner.fragment.selectedIndex == owner.fragment.imageIds.size() - 1) {
            // Any exception from the load is swallowed, so the view keeps its previous image.
            try {
                Glide.with(owner.fragment.getActivity())
                        .load(owner.fragment.imageIds.get(owner.fragment.selectedIndex))
                        .into(imageView);
            } catch (Exception e){}

        } else if (owner.fragment.selectedIndex < owner.fragment.imageIds.size() - 1) {
            // The index moves before the load, so the new image is shown; with three images, index
            // 1 becomes 2 and later clicks take the reload branch. With an empty list size - 1 is
            // -1, so neither branch runs and nothing loads.
            owner.fragment.selectedIndex++;
            try {
                Glide.with(owner.fragment.getActivity())
                        .load(owner.fragment.imageIds.get(owner.fragment.selectedIndex))
                        .into(imageView);
            } catch (Exception e){}
        }

    }
}
