/*
 * Moves the shared position one step forward through the fragment's drawableIds and shows that
 * image with Glide, while counting clicks toward an interstitial ad. pendingCount,
 * selectedPosition and drawableIds sit on the host's fragment and are shared with the back-button
 * listener.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaldero.bestofflineurdupoetry.SlideshowFragment.SlideshowFragmentHost;

public class SlideshowNextListener implements View.OnClickListener{
    public final SlideshowFragmentHost owner;
    public final ImageView imageView;

    public SlideshowNextListener(SlideshowFragmentHost owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The count climbs from 0 to 5. On the sixth click the ad is shown if loaded, or a load is
        // started, and the count returns to 0.
        if(owner.fragment.pendingCount==5) {
            if (owner.fragment.interstitialAd.isAdLoaded()) {
                owner.fragment.interstitialAd.show();
            } else {
                owner.fragment.interstitialAd.loadAd();
            }
            owner.fragment.pendingCount=0;
        }else {owner.fragment.pendingCount++;}

        // On the last index the position stays and the same image is loaded again. With an empty
        // list neither branch runs, because size minus 1 is -1.
        if (owner.fragment.selectedPosition == owner.fragment.drawableIds.size() - 1) {
            try {
                Glide.with(owner.fragment.getActivity())
                        .load(owner.fragment.drawableIds.get(owner.fragment.selectedPosition))
                        .into(imageView);
            } catch (Exception e){}

        } else if (owner.fragment.selectedPosition < owner.fragment.drawableIds.size() - 1) {
            owner.fragment.selectedPosition++;
            try {
                // Any exception from the load is swallowed, so the click still completes.
                Glide.with(owner.fragment.getActivity())
                        .load(owner.fragment.drawableIds.get(owner.fragment.selectedPosition))
                        .into(imageView);
            } catch (Exception e){}
        }

    }
}
