/*
 * Carries one row's ImageView so a recycled row skips view lookup.
 */
package app.gallery;

import android.widget.ImageView;

public class ImageHolder{
public ImageView imageView;

public ImageHolder(ImageAdapter adapter) {}
}
