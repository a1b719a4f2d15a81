/*
 * Registration step where the user enters a name and optionally picks a photo. It requires the
 * auth-details extra from the previous step. On Next it adds the name to those details and passes
 * them, together with the photo path, to ProfileCreatedActivity, then closes itself. Image-picker
 * results come back through onActivityResult and then onImageSelected.
 */
package com.mellezo.views.registration;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.amulyakhare.textdrawable.TextDrawable;
import com.mellezo.R;
import com.mellezo.gson.ipc.AuthDetails;
import com.mellezo.selectimagelib.CameraImagePicker;
import com.mellezo.selectimagelib.ImagePickListener;
import com.mellezo.utils.ImageUtils;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.BaseActivity;

import java.io.File;

public class UserDetailsBaseActivity extends BaseActivity implements ImagePickListener {

    /**
     * Stays null until a photo that exists on disk is picked, and is passed on even when null.
     */
    private String photoPath = null;

    private ImageView photoView;

    EditText nameInput;

    private CameraImagePicker imagePicker = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In the subclass this call also fires the view-change hook that attaches the photo click
        // listener.
        setContentView(R.layout.activity_user_details);


        String authDetails = getIntent().getStringExtra("auth_details");
        if (authDetails == null || authDetails.trim().isEmpty()) {
            // Throws an Error, so opening this screen without auth details crashes instead of
            // continuing.
            throw new Error("AUTH Details not passed");
        }

        DefaultPreferences defaultPreferences = new DefaultPreferences(this);

        initViews();

        // Stores 1 as the finished-steps value every time the screen is created.
        defaultPreferences.getStepsFinished().setValue(1);


        // The picker reports picked images back to this activity through onImageSelected.
        imagePicker = new CameraImagePicker(this, getString(R.string.app_name));
        imagePicker.setListener(this);
    }

    private void initViews() {
        nameInput = (EditText) findViewById(R.id.nameET);
        photoView = (ImageView) findViewById(R.id.profilePicView);

        // Until a photo is picked, the photo view shows a generated placeholder at the large
        // avatar size.
        TextDrawable placeholder = ImageUtils.buildImageRequest("acmechat", "\uD83D\uDCF7", this.getResources().getDimensionPixelSize(R.dimen.avatar_width_big));

        photoView.setImageDrawable(placeholder);
    }


    void openImagePicker() {
        imagePicker.openChooser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with request code 34789 reach the picker. Cancelled results and
        // other codes are dropped, and super is not called.
        if (resultCode == RESULT_OK && requestCode == 34789) {
            imagePicker.handleActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_profile_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.toolbar_next) {
            // Only an empty field is rejected, so a name made of spaces passes this check.
            if (nameInput.getText().length() < 1) {
                Toast.makeText(this, "Enter your name", Toast.LENGTH_SHORT).show();
            } else {
                //hide keyboard
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(nameInput.getWindowToken(), 0);


                String name = nameInput.getText().toString();


                Intent intent = new Intent(this, ProfileCreatedActivity.class);

                intent.putExtra("profile_pic_path", photoPath);
                String authDetailsStr = this.getIntent().getStringExtra("auth_details");
                // The original details are parsed again, given the name and serialized again, so
                // every other field passes through unchanged.
                AuthDetails authDetails = application.getGson().fromJson(authDetailsStr, AuthDetails.class);

                authDetails.name = name;

                String authDetailsJson = application.getGson().toJson(authDetails);

                intent.putExtra("auth_details", authDetailsJson);

                startActivity(intent);

                finish();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onImageSelected(String path) {
        // A null path or a missing file is ignored, and any earlier photoPath and preview stay in
        // place.
        if (path == null) {
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            Log.e("ImageChosen", "FIle doesn't exist!");
            return;
        }
        photoPath = path;

        photoView.setImageURI(Uri.fromFile(file));

        if(nameInput.getText().toString().trim().isEmpty()){
            final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            // Focus and the keyboard are requested 100 ms later through the view's message queue.
            nameInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nameInput.requestFocus();
                    inputMethodManager.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 100L);
        }

    }
}
