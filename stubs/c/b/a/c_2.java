package c.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for Glide's entry points under a generated name: a request on Glide.with(context)
 * that loads a resource id into an ImageView.
 */
public class c_2 {
    private final RequestManager requestManager;
    private RequestBuilder<Drawable> request;

    private c_2(Context context) {
        requestManager = Glide.with(context);
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public static c_2 c(Context context) {
        return new c_2(context);
    }

    public c_2 a(Integer resourceId) {
        request = requestManager.load(resourceId);
        return this;
    }

    public void a(ImageView imageView) {
        request.into(imageView);
    }
}
