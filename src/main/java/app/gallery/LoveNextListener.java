/*
 * Moves the shared position one step forward through the fragment's poemIds and shows the image
 * there with Glide, while counting clicks toward an interstitial ad. pendingCount,
 * selectedPosition and poemIds all live on the host's fragment and are shared with the matching
 * back-button listener.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaldero.bestofflineurdupoetry.LoveFragmentHost;

public class LoveNextListener implements View.OnClickListener{
    public final LoveFragmentHost owner;
    public final ImageView imageView;

    public LoveNextListener(LoveFragmentHost owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The count climbs from 0 to 5 over five clicks. On the sixth click the ad is shown if
        // loaded, or a load is started, and the count returns to 0.
        if(owner.fragment.pendingCount==5) {
            if (owner.fragment.interstitialAd.isAdLoaded()) {
                owner.fragment.interstitialAd.show();
            } else {
                owner.fragment.interstitialAd.loadAd();
            }
            owner.fragment.pendingCount=0;
        }else {owner.fragment.pendingCount++;}

        // At the last index the position stays and the same image loads again. With an empty list,
        // neither branch matches (0 is neither equal to nor below -1), so nothing happens.
        if (owner.fragment.selectedPosition == owner.fragment.poemIds.size() - 1) {
            try {
                Glide.with(owner.fragment.getActivity())
                        .load(owner.fragment.poemIds.get(owner.fragment.selectedPosition))
                        .into(imageView);
            } catch (Exception e){}

        } else if (owner.fragment.selectedPosition < owner.fragment.poemIds.size() - 1) {
            owner.fragment.selectedPosition++;
            try {
                Glide.with(owner.fragment.getActivity())
                        .load(owner.fragment.poemIds.get(owner.fragment.selectedPosition))
                        .into(imageView);
            } catch (Exception e){}
        }

    }
}
