package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.zaldero.bestofflineurdupoetry.R;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;


    /**
     * The caller's list is kept by reference and replaces the field's initial list.
     */
    public ImageAdapter(Context ctx, ArrayList<Integer> img){
        images=img;
        context=ctx;
        // The inflater is fetched once here, not on each getView call.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // The number of items in the list is determined by the number of images
    // in our array
    @Override
    public int getCount() {
        return images.size();
    }

    // Returns the image resource id at the given position.
    @Override
    public Object getItem(int i) {
        return images.get(i);
    }

    // We use the position as the id.
    @Override
    public long getItemId(int i) {
        return i;
    }

    // The holder avoids re-finding the views during ListView scrolling.
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new holder is built on every call, but it is discarded when a recycled view already
        // carries one.
        ImageHolder mHolder = new ImageHolder(this);
        if (view == null) {
            view = inflater.inflate(R.layout.layout, viewGroup, false);
            mHolder.imageView=view.findViewById(R.id.imageView_m);
            view.setTag(mHolder);
        }
        else
        {
            // Only views inflated here get a holder tag, so a recycled view from elsewhere would
            // fail this cast.
            mHolder = (ImageHolder) view.getTag();
        }
        // The image is set on every call, because a recycled view still shows the previous item.
        Glide.with(context)
                .load(images.get(i))
                .into(mHolder.imageView);

        return view;
    }

    public ArrayList<Integer> images =new ArrayList<>();
}
