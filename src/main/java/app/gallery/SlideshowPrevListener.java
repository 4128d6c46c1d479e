/*
 * Moves the fragment's shared slideshow position one step back and shows that image with Glide,
 * sharing the ad click count with the forward listener.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaldero.bestofflineurdupoetry.SlideshowFragment.SlideshowFragmentHost;

public class SlideshowPrevListener implements View.OnClickListener{
    public final SlideshowFragmentHost owner;
    public final ImageView imageView;

    public SlideshowPrevListener(SlideshowFragmentHost owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {

        // At 5, the ad is shown or loaded and the count is reset. Otherwise, a back click cancels
        // one forward count, stopping at 0.
        if(owner.fragment.pendingCount==5) {
            if (owner.fragment.interstitialAd.isAdLoaded()) {
                owner.fragment.interstitialAd.show();
            } else {
                owner.fragment.interstitialAd.loadAd();
            }
            owner.fragment.pendingCount=0;
        }else if (owner.fragment.pendingCount>0) {owner.fragment.pendingCount--;}

        // At index 0, nothing moves or reloads.
        if(owner.fragment.selectedPosition >0) {
            owner.fragment.selectedPosition--;

            try {
                Glide.with(owner.fragment.getActivity())
                        .load(owner.fragment.drawableIds.get(owner.fragment.selectedPosition))
                        .into(imageView);
            } catch (Exception e) {}
        }
    }
}
