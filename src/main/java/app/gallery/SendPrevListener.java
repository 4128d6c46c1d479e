/*
 * Handles the Send dialog's back button. It shares the ad click counter with the forward listener
 * but only lowers it, stopping at 0, then moves selectedIndex back by one and loads that image
 * with Glide.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaldero.bestofflineurdupoetry.SendFragment.SendFragmentHost;

/**
 * Steps the Send dialog back one image, sharing the ad click counter with the forward button.
 */
public class SendPrevListener implements View.OnClickListener{
    public final SendFragmentHost owner;
    public final ImageView imageView;

    public SendPrevListener(SendFragmentHost owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {

        // The count rises only through forward clicks, so it reaches 5 that way. For example, five
        // forward clicks leave 5, and a back click then shows or loads the ad and resets the count
        // to 0.
        if(owner.fragment.counter==5) {
            if (owner.fragment.interstitialAd.isAdLoaded()) {
                owner.fragment.interstitialAd.show();
            } else {
                owner.fragment.interstitialAd.loadAd();
            }
            owner.fragment.counter=0;
        }else if (owner.fragment.counter>0) {owner.fragment.counter--;}

        // At position 0 nothing changes and nothing is reloaded.
        if(owner.fragment.selectedIndex >0) {
            owner.fragment.selectedIndex--;

            try {
                Glide.with(owner.fragment.getActivity())
                        .load(owner.fragment.imageIds.get(owner.fragment.selectedIndex))
                        .into(imageView);
            } catch (Exception e) {}
        }
    }
}
