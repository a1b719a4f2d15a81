/*
 * Copies a local image file, on a background thread, into the same two private files that
 * OriginalImageSaver writes: original.jpg and a copy fit within 512 by 512. Whichever task
 * finishes last decides the contents of both files.
 */
package com.mellezo.imageio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProfilePhotoSaver extends AsyncTask<Void, Void, Void>{

	private final Activity activity;
	private final File file;

	@Override
	protected Void doInBackground(Void... params) {
		return saveOriginals(params);
	}

	public ProfilePhotoSaver(Activity activity, File file)
	{
		this.activity = activity;
		this.file = file;
	}
	
	/**
	 * Decodes the file twice, once at full size and once resized, and recycles each bitmap after
	 * its JPEG is written. No callback of this class runs when it finishes.
	 */
	protected Void saveOriginals(Void... params)
	{
		try {
			Bitmap original = Picasso.with(activity).load(file).get();
			FileOutputStream os = activity.openFileOutput("original.jpg" , Context.MODE_PRIVATE);
			original.compress(Bitmap.CompressFormat.JPEG, 90, os);
			os.close();
			original.recycle();

			Bitmap thumb = Picasso.with(activity).load(file).resize(512, 512).centerInside().get();
			FileOutputStream osThumb = activity.openFileOutput("original_dp_scaled.jpg" , Context.MODE_PRIVATE);
			thumb.compress(Bitmap.CompressFormat.JPEG, 90, osThumb);
			osThumb.close();
			thumb.recycle();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

}
