/*
 * Takes the serialized auth details and an optional photo path from the intent extras. It shows
 * the avatar, adds the Android account and, once the service is connected, sends the upload and
 * registration messages. The photo save and the upload completion share the proceeded gate, so the
 * screen moves on only after both finish, or after the upload alone when no photo exists.
 */
package com.mellezo.views.registration;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.rey.material.widget.ProgressView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.gson.ipc.AuthDetails;
import com.mellezo.gson.send.registration.UploadImageDetails;
import com.mellezo.utils.CircleTransform;
import com.mellezo.utils.ContactsSyncManager;
import com.mellezo.utils.ImageUtils;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.BaseActivity;
import com.mellezo.views.recentchat.RecentChatListActivity_;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Last registration screen: shows the avatar, adds the Android account, sends the details to
 * the service and moves on once the two completion signals have arrived.
 */
public class ProfileCreatedActivity extends BaseActivity {

    private final String tag = getClass().getSimpleName();

    /**
     * Two-signal gate. The first of AvatarSaveTask completion and onUploadFinished flips it to
     * true; the second finds it true and proceeds. It is preset when there is no picture, so one
     * signal is enough.
     */
    final AtomicBoolean proceeded = new AtomicBoolean(false);

    /**
     * Set only when the account was added and an authenticator response was present. In that case
     * the result goes back through the response and openChatOrFinish skips opening the chat list.
     */
    private final AtomicBoolean accountCreated = new AtomicBoolean(false);

    private AuthDetails authDetails;


    /**
     * Null when no photo was chosen. This decides between the save-and-upload path and the path
     * that draws an initial as the avatar.
     */
    private File profilePicFile = null;

    ProgressView progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_created);

        Bundle extras = getIntent().getExtras();

        // The sender puts this extra even when its photo path is null, so null here means no
        // picture.
        String profilePicPath = extras.getString("profile_pic_path");
        if (profilePicPath != null) {
            profilePicFile = new File(profilePicPath);
        }

        String authStr = extras.getString("auth_details");
        if (authStr == null || authStr.trim().isEmpty()) {
            // Throws an Error rather than an Exception, so a missing or blank extra ends the
            // activity instead of continuing without credentials.
            throw new Error("Digits OAuth Headers not passed");
        }


        authDetails = application.getGson().fromJson(authStr, AuthDetails.class);

        // authDetails must be parsed first because all three steps below read it.
        loadProfileImage();

        createAccount();

        if(serviceClient.isBound())
            onConnected();

    }



    private void loadProfileImage() {
        TextView profileNameView = (TextView) findViewById(R.id.profile_name);
        profileNameView.setText(authDetails.name);


        progressView = (ProgressView) findViewById(R.id.progress);

        ImageView profileView = (ImageView) findViewById(R.id.profile_pic);

        ImageView topBelt = (ImageView) findViewById(R.id.top_belt);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.abc_popup_enter);

        topBelt.startAnimation(animation);

        // Photo path: the spinner starts once Picasso has drawn the image, and AvatarSaveTask
        // supplies one gate signal.
        if (profilePicFile != null) {
            Picasso.with(this).load(profilePicFile)
                    .fit().centerCrop()
                    .transform(new CircleTransform())
                    .into(profileView, new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            progressView.start();
                        }
                    });


            // The activity is passed twice, once as the owner of the gate and once as the context
            // for the save.
            new AvatarSaveTask(this, this, profilePicFile).execute();

        } else {
            // The name cannot be empty, because the previous screen rejects an empty one, so
            // substring(0, 1) has a character to take.
            String initial = authDetails.name.substring(0, 1);
            int dimension = this.getResources().getDimensionPixelSize(R.dimen.avatar_width);

            String randomBadge = new DefaultPreferences(this).getRandomBadge().getValue();

            // The name plus the stored badge is the key passed to the builder, and the initial is
            // the text drawn.
            TextDrawable avatar = ImageUtils.buildImageRequest(authDetails.name + randomBadge, initial, dimension);


            profileView.setImageDrawable(avatar);

            progressView.start();

            // No photo is saved, so the gate starts closed-over, and onUploadFinished alone moves
            // the screen on.
            proceeded.set(true);

        }
    }


    private void createAccount() {


        DefaultPreferences defaultPreferences = new DefaultPreferences(this);

        // The account is named after the formatted phone number and stores the saved token as its
        // password.
        String accountName = ContactsSyncManager.formatPhoneNumber(authDetails.mob_number, authDetails.countryISO);

        String authToken = defaultPreferences.getToken().getValue();


        Account account = new Account(accountName, this.getString(R.string.account_type));

        AccountManager am = AccountManager.get(this);


        // addAccountExplicitly returns false when the account cannot be added, for example when it
        // already exists. No result is then sent, and the chat list still opens later.
        boolean accountCreated = am.addAccountExplicitly(account, authToken, null);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Bundle result = new Bundle();

            if (accountCreated) {
                // This response is present only when the screen was started by an account
                // authenticator request.
                AccountAuthenticatorResponse response = extras.getParcelable(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);

                if (response != null) {
                    this.accountCreated.set(true);

                    result.putString(AccountManager.KEY_ACCOUNT_NAME, accountName);
                    result.putString(AccountManager.KEY_ACCOUNT_TYPE, this.getString(R.string.account_type));

                    response.onResult(result);
                }

            }
        }

    }

    /**
     * Synchronized so that signals from different threads run the open-and-finish step one at a
     * time. The chat list opens only when no authenticator result was delivered, and the activity
     * finishes either way.
     */
    final synchronized void openChatOrFinish() {
        if (!accountCreated.get()) {
            startActivity(new Intent(this, RecentChatListActivity_.class));
        }

        finish();
    }

    @Override
    public void onConnected() {
        super.onConnected();

        // The photo upload is sent only when a file exists, while the auth details are sent on
        // every call, including each retry.
        if (profilePicFile != null) {
            String mobileNumber = authDetails.mob_number;
            serviceClient.send(9,new UploadImageDetails(profilePicFile.getAbsolutePath(),mobileNumber));
        }

        serviceClient.send(74, authDetails);

    }

    public void onUploadFinished() {
        // The second gate signal, with the same rule as AvatarSaveTask: whichever signal arrives
        // second opens the chat or finishes.
        if (!proceeded.compareAndSet(false, true)) {
            openChatOrFinish();
        }
    }

    /**
     * The snackbar stays until acted on. Retry runs onConnected again, which resends both
     * messages, and restarts the spinner.
     */
    public void showRetrySnackbar() {
        progressView.stop();

        Snackbar.make(findViewById(R.id.constraint_layout), ProfileCreatedActivity.this.getString(R.string.image_upload_failed), Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onConnected();

                        progressView.start();
                    }
                }).show();
    }
}
