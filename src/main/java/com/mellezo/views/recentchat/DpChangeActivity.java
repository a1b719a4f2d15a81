/*
 * Shows the user's current profile picture from original.jpg in app storage and lets them replace
 * or remove it from the toolbar menu. Replacing goes through CameraImagePicker: its chooser result
 * comes back to onActivityResult and is handed to the picker, and the chosen path then arrives in
 * onImageSelected, which starts an AvatarUploadTask. Removing asks for confirmation, deletes the
 * stored image files, and finishes with result 2 under dp_change_result.
 */
package com.mellezo.views.recentchat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.selectimagelib.CameraImagePicker;
import com.mellezo.selectimagelib.ImagePickListener;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.BaseActivity;

import java.io.File;

public class DpChangeActivity extends BaseActivity implements ImagePickListener {

    private static final String TAG = DpChangeActivity.class.getSimpleName();

    /**
     * Created lazily by pickImage or onActivityResult and then reused. It stays null until the
     * user first picks an image or a picker result arrives.
     */
    private CameraImagePicker imagePicker = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_change);
        setupViews();
    }

    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        DefaultPreferences preferences = new DefaultPreferences(this);
        // The toolbar title is the stored user name, not a fixed label.
        toolbar.setTitle(preferences.getName().getValue());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        ImageView imageView = (ImageView) findViewById(R.id.image);
        File file = new File(getFilesDir(), "original.jpg");
        // Loading by File lets the remove handler invalidate Picasso's cache for this same file
        // later.
        Picasso.with(this).load(file).into(imageView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dp_change, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_chg_pic:
                pickImage();
                break;
            case R.id.action_rem_pic:
                confirmRemoveDp();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void pickImage() {
        if (imagePicker == null) {
            imagePicker = new CameraImagePicker(this, getString(R.string.super_cool_magic));
            imagePicker.setListener(this);
        }
        imagePicker.openChooser();
    }

    private void confirmRemoveDp() {
        new AlertDialog.Builder(this, R.style.MessageDialogStyle)
                .setTitle(R.string.are_you_sure)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        File oldDp = new File(getFilesDir(), "original.jpg");
                        File oldScaled = new File(getFilesDir(), "original_dp_scaled.jpg");
                        // The service is sent code 37 only when at least one of the two files
                        // existed. The result is set and the screen finishes in either case.
                        if (oldDp.exists() || oldScaled.exists()) {
                            oldDp.delete();
                            // Invalidating Picasso's cache for each deleted path drops any copy of
                            // that image already held in memory.
                            Picasso.with(DpChangeActivity.this).invalidate(oldDp);
                            oldScaled.delete();
                            Picasso.with(DpChangeActivity.this).invalidate(oldScaled);
                            serviceClient.sendCode(37);
                        }
                        Intent returnIntent = new Intent();
                        // Value 2 goes back to the caller under dp_change_result, together with
                        // RESULT_OK.
                        returnIntent.putExtra("dp_change_result", 2);
                        setResult(Activity.RESULT_OK, returnIntent);
                        DpChangeActivity.this.finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return before the request code is checked, so the picker
        // never receives them.
        if (resultCode != Activity.RESULT_OK)
            return;

        // Only this request code is forwarded to the picker; results for any other code are
        // ignored here.
        if (requestCode == 34789) {
            // A new instance (after a rotation or a process death) has no picker yet.
            if (imagePicker == null) {
                imagePicker = new CameraImagePicker(this, getString(R.string.super_cool_magic));
                imagePicker.setListener(this);
            }
            imagePicker.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onImageSelected(String imagePath) {
        File image = new File(imagePath);

        // A path to a missing file is only logged, and nothing is uploaded.
        if(!image.exists()) {
            Log.e(TAG, "FIle doesn't exist!");
            return;
        }

        new AvatarUploadTask(this, image).execute();
    }
}
