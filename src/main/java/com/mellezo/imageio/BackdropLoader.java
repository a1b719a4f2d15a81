/*
 * Produces a blurred backdrop bitmap for a user's profile on a background thread and passes it to
 * showBackdrop on the UI thread. The blurred result is kept in the app's files directory under a
 * per-user name. Later runs can read it back instead of downloading and blurring again.
 */
package com.mellezo.imageio;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BackdropLoader extends AsyncTask<Void, Void, Bitmap> {

	private final String tag = getClass().getSimpleName();
	private final Context context;
	private final String imageUrl;
	private final String username;
    private final boolean refresh;

	@Override
	protected Bitmap doInBackground(Void... params) {
		return generateBackdrop(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showBackdrop(result);
	}

	/**
	 * The image URL is fixed here from the username, so each task fetches for one user only.
	 */
	public BackdropLoader(Context context, String username, boolean refresh)
	{
		this.context      = context;
		this.username     = username;
		this.imageUrl     = S3Uploader.thumbnailUrl(username, 512);
        this.refresh      = refresh;
	}

	protected Bitmap generateBackdrop(Void... params)
	{
		Bitmap backdrop = null;
		try {
			File fileBack = new File(context.getFilesDir(), username + "_profile_backdrop.jpg");

			// a stored backdrop is only reused when the flag is not set
			if(refresh || !fileBack.exists()) {
				// Picasso's get blocks the calling thread, which is why this runs inside
				// doInBackground.
				backdrop = Picasso.with(context).load(imageUrl).get();
				backdrop = ImageUtils.blurBitmap(context, backdrop, 25);

				// openFileOutput writes into getFilesDir, the same directory fileBack points to,
				// so the next run finds this file.
				FileOutputStream backdropOs = context.openFileOutput(username + "_profile_backdrop.jpg", Context.MODE_PRIVATE);
				backdrop.compress(Bitmap.CompressFormat.JPEG, 90, backdropOs);
				backdropOs.close();
			} else {
				backdrop = Picasso.with(context).load(fileBack).get();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		Log.v(tag, "done generating backdrop");

		return backdrop;
	}

	/**
	 * Empty hook that runs on the UI thread with the result, which may be null. Override it to
	 * display the bitmap.
	 */
	protected void showBackdrop(Bitmap bitmap) {
	}
}
