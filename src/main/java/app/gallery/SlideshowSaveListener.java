/*
 * Saves the slideshow image at the fragment's current position to device storage and confirms with
 * a toast. From API 21 on, the drawable comes straight from the activity and goes into the media
 * store. Below that, the resource is decoded and written as a JPEG under an external-storage
 * folder, using an output stream kept on the fragment.
 */
package app.gallery;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.zaldero.bestofflineurdupoetry.SlideshowFragment.SlideshowFragmentHost;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SlideshowSaveListener implements View.OnClickListener{
    public final SlideshowFragmentHost owner;

    public SlideshowSaveListener(SlideshowFragmentHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Context.getDrawable(int) needs API 21, which is why the paths split here. The resource
        // must be a bitmap drawable, or the cast throws.
        if (Build.VERSION.SDK_INT >= 21) {
            Bitmap bitmap = ((BitmapDrawable) owner.fragment.getActivity().getDrawable(owner.fragment.drawableIds.get(owner.fragment.selectedPosition))).getBitmap();
            String path = MediaStore.Images.Media.insertImage(owner.fragment.getActivity().getContentResolver(), bitmap, String.valueOf(owner.fragment.drawableIds.get(owner.fragment.selectedPosition)), "Image");
            // insertImage gives null when the media store could not take the image.
            if (path == null)
                return;
            // Shown only when the media store returned an address.
            Toast.makeText(owner.fragment.getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();

        }else{

            Resources res = owner.fragment.getResources();
            Bitmap bitmap = BitmapFactory.decodeResource(res, owner.fragment.drawableIds.get(owner.fragment.selectedPosition));
            File dir=Environment.getExternalStorageDirectory();
            File myDir=new File(dir+"/Offline Quotes/");
            if (!myDir.exists())
                myDir.mkdirs();
            // The name is the resource id as text followed by a random number from 0 to 4999. For
            // example, id 7 with a draw of 42 gives 742.jpeg.
            File file = new File (myDir, String.valueOf(owner.fragment.drawableIds.get(owner.fragment.selectedPosition)) + owner.fragment.random.nextInt(5000) + ".jpeg");
            try {
                owner.fragment.outputStream = new FileOutputStream(file);
                // Quality 70 of 100 makes a smaller file than sharing does.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, owner.fragment.outputStream);
                owner.fragment.outputStream.flush();
                owner.fragment.outputStream.close();
                // Told only once the file is written.
                Toast.makeText(owner.fragment.getActivity(), "Image Saved in Offline Quotes Folder", Toast.LENGTH_SHORT).show();
            } catch (FileNotFoundException e) {
                // On failure, the trace is printed and no toast appears.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }
}
