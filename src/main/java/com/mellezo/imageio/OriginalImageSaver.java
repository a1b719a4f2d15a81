/*
 * Downloads a user's image on a background thread and stores it twice in private app files. The
 * full-size copy goes to original.jpg, and a copy fit within 512 by 512 goes to
 * original_dp_scaled.jpg. Both files are replaced on each run, and onSaved then runs on the UI
 * thread.
 */
package com.mellezo.imageio;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.squareup.picasso.Picasso;
import com.mellezo.service.images.S3Uploader;

import java.io.FileOutputStream;
import java.io.IOException;

public class OriginalImageSaver extends AsyncTask<Void, Void, Void>{

	private final String tag = getClass().getSimpleName();
	private final Context context;
	private final String imageUrl;

	@Override
	protected Void doInBackground(Void... params) {
		return saveOriginals(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaved(result);
	}
	
	public OriginalImageSaver(Context context, String username)
	{
		this.context = context;
		this.imageUrl = S3Uploader.thumbnailUrl(username, -1);
	}
	
	protected Void saveOriginals(Void... params)
	{
		try {
			// The URL is loaded twice, once for each output, instead of scaling the first bitmap.
			Bitmap original = Picasso.with(context).load(imageUrl).get();
			FileOutputStream os = context.openFileOutput("original.jpg" , Context.MODE_PRIVATE);
			original.compress(Bitmap.CompressFormat.JPEG, 90, os);
			os.close();
			// Recycling frees the pixel memory once the JPEG is written, so the bitmap must not be
			// used afterwards.
			original.recycle();

			// centerInside keeps the aspect ratio, so a 1024 by 512 source becomes 512 by 256.
			Bitmap thumb = Picasso.with(context).load(imageUrl).resize(512, 512).centerInside().get();
			FileOutputStream osThumb = context.openFileOutput("original_dp_scaled.jpg" , Context.MODE_PRIVATE);
			thumb.compress(Bitmap.CompressFormat.JPEG, 90, osThumb);
			osThumb.close();
			thumb.recycle();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	protected void onSaved(Void result){
	}
	
}
