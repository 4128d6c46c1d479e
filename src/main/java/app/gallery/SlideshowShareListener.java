/*
 * Shares the slideshow image at the fragment's current position through the system chooser. From
 * API 21 on, the bitmap is inserted into the media store and its returned address is sent. Below
 * that, the resource is decoded, written as a full-quality JPEG under an external-storage folder,
 * and sent as a file address.
 */
package app.gallery;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.zaldero.bestofflineurdupoetry.SlideshowFragment.SlideshowFragmentHost;

import java.io.File;
import java.io.FileOutputStream;

public class SlideshowShareListener implements View.OnClickListener{
    public final SlideshowFragmentHost owner;

    public SlideshowShareListener(SlideshowFragmentHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Context.getDrawable(int) needs API 21. A drawable that is not a bitmap drawable makes
        // the cast throw.
        if (Build.VERSION.SDK_INT >= 21) {
            Bitmap bitmap = ((BitmapDrawable) owner.fragment.getActivity().getDrawable(owner.fragment.drawableIds.get(owner.fragment.selectedPosition))).getBitmap();
            String path = MediaStore.Images.Media.insertImage(owner.fragment.getActivity().getContentResolver(), bitmap, String.valueOf(owner.fragment.drawableIds.get(owner.fragment.selectedPosition)), "Image");
            // insertImage gives null when the media store could not take the image.
            if (path == null)
                return;
            // The media store gives its address as text, which is parsed into a Uri for
            // EXTRA_STREAM.
            Uri uri = Uri.parse(path);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            owner.fragment.startActivity(Intent.createChooser(share, "Share Image"));

        }else{

            Resources res = owner.fragment.getResources();
            Bitmap bitmap = BitmapFactory.decodeResource(res, owner.fragment.drawableIds.get(owner.fragment.selectedPosition));
            File dir=Environment.getExternalStorageDirectory();
            File myDir=new File(dir+"/Offline Quotes/");
            if (!myDir.exists())
                myDir.mkdirs();
            // The name is the resource id as text plus a random number from 0 to 4999, so id 7 and
            // a draw of 42 give 742.jpeg. The same pair reuses that name.
            File file = new File (myDir, String.valueOf(owner.fragment.drawableIds.get(owner.fragment.selectedPosition)) + owner.fragment.random.nextInt(5000) + ".jpeg");
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                FileOutputStream out = new FileOutputStream(file);
                // Flush and close finish before the file's address is attached, so the receiver
                // reads a whole image.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();

                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                owner.fragment.startActivity(Intent.createChooser(share, "Share Image"));
            } catch (Exception e) {
                // Any failure is only printed, so no chooser opens and the user sees no message.
                e.printStackTrace();
            }

        }
    }
}
