/*
 * Builds RecentChatActivity's navigation drawer, whose header shows the user's cover, avatar, name
 * and status, and routes item taps and header clicks to other screens, dialogs and the image
 * chooser. The constructor's order matters: setupDrawer builds the drawer, initViews reads header
 * views from it, and refreshAvatar uses those views. The avatar's state is the file
 * original_dp_scaled.jpg in the app's files directory, whose presence picks the letter avatar and
 * what a click on it does. Results of started activities reach onActivityResult only if the host
 * activity forwards them. Picked images arrive through onImageSelected, and name changes arrive
 * through the preference listener registered last.
 */
package com.mellezo.views.recentchat.profile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.util.DrawerUIUtils;
import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.emojilib.widgets.EmojiTextView;
import com.mellezo.gson.send.profile.UpdateStatus;
import com.mellezo.selectimagelib.CameraImagePicker;
import com.mellezo.selectimagelib.ImagePickListener;
import com.mellezo.settings.UserSettingsActivity;
import com.mellezo.utils.AvatarStyle;
import com.mellezo.utils.CircleTransform;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.ImageUtils;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.AboutActivity_;
import com.mellezo.views.InviteFriendsActivity;
import com.mellezo.views.OnlineSubscriptionsActivity;
import com.mellezo.views.ScheduledMsgsActivity;
import com.mellezo.views.UpdateStatusActivity;
import com.mellezo.views.recentchat.AvatarUploadTask;
import com.mellezo.views.recentchat.DpChangeActivity;
import com.mellezo.views.recentchat.RecentChatActivity;
import com.mellezo.views.recentchat.SnoozeHelper;

import java.io.File;
import java.util.Calendar;

public class ProfileDrawerController
        implements SharedPreferences.OnSharedPreferenceChangeListener, ImagePickListener {

    final RecentChatActivity activity;
    /**
     * Package-private and assigned in setupDrawer; the item click listener reads it to get the
     * header offset.
     */
    Drawer drawer;
    private ImageView coverView, avatarView;
    private EmojiTextView statusView, nameView;
    /**
     * Created lazily by openImageChooser or by onActivityResult, whichever runs first.
     */
    private CameraImagePicker imageChooser = null;

    public ProfileDrawerController(RecentChatActivity activity, Toolbar toolbar) {
        this.activity = activity;
        setupDrawer(toolbar);
        initViews();
        refreshAvatar();

        DefaultPreferences defaultPreferences = new DefaultPreferences(activity);
        // On a fresh install with a stored number other than the literal "register", the avatar is
        // fetched only if no local original.jpg exists. The flag is cleared either way, so this
        // block runs at most once.
        if (defaultPreferences.getFreshInstall().getValue()
                && !defaultPreferences.getMobNumber().getValue().equals("register")) {
            File original = new File(activity.getFilesDir(), "original.jpg");
            if (!original.exists()) {
                new AvatarLoadTask(this, activity,
                        defaultPreferences.getMobNumber().getValue()).execute();
            }

            defaultPreferences.getFreshInstall().setValue(false);
        }

        // The listener is added only after initViews, so the placeholder name that bindName may
        // store during construction does not call back into this controller.
        activity.getSharedPreferences("default", Context.MODE_MULTI_PROCESS)
                .registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * The order of the items fixes the positions handled by handleDrawerItem: 0 invite, 1 snooze,
     * 2 subscriptions, 3 scheduled messages, 4 the divider, 5 settings, 6 about. Adding or
     * reordering items means updating that switch.
     */
    private void setupDrawer(Toolbar toolbar) {
        drawer = new DrawerBuilder().withActivity(activity)
                .withToolbar(toolbar)
                .withHeader(R.layout.drawer_content)
                .addDrawerItems(new PrimaryDrawerItem()
                                .withName(R.string.invite_friend)
                                .withIcon(R.drawable.ic_person_add_white_24dp)
                                .withIconColorRes(R.color.drawer_icon_normal)
                                .withIconTintingEnabled(true)
                                .withSelectable(false),

                        new PrimaryDrawerItem()
                                .withName(R.string.do_not_disturb_title)
                                .withIcon(R.drawable.ic_snooze_white_24dp)
                                .withIconColorRes(R.color.drawer_snooze_icon)
                                .withIconTintingEnabled(true)
                                .withSelectable(false),

                        new PrimaryDrawerItem()
                                .withName(R.string.subscribe)
                                .withIcon(R.drawable.ic_payment_white_24dp)
                                .withIconColorRes(R.color.drawer_credit_icon)
                                .withIconTintingEnabled(true)
                                .withSelectable(false),

                        new PrimaryDrawerItem()
                                .withName(R.string.menu_alarm_label)
                                .withIcon(R.drawable.ic_query_builder_white_24dp)
                                .withIconColorRes(R.color.drawer_alarm_icon)
                                .withIconTintingEnabled(true)
                                .withSelectable(false),

                        new DividerDrawerItem(),

                        new PrimaryDrawerItem()
                                .withName(R.string.action_settings)
                                .withIcon(R.drawable.ic_settings_white_24dp)
                                .withSelectable(false),

                        new PrimaryDrawerItem()
                                .withName(R.string.about_us_title)
                                .withIcon(R.drawable.ic_help_white_24dp)
                                .withSelectable(false)
                )
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // Items are counted from the first one after the header.
                        handleDrawerItem(position - drawer.getAdapter().getHeaderOffset());
                        // Returning false leaves the event unconsumed, so the library's default
                        // click handling still runs.
                        return false;
                    }
                })
                .withSelectedItemByPosition(-1)
                .build();

        drawer.getRecyclerView().setVerticalScrollBarEnabled(false);
    }

    /**
     * Must run after setupDrawer, because every header view is looked up in the drawer's header.
     */
    private void initViews() {
        View header = drawer.getHeader();
        coverView = (ImageView) header.findViewById(R.id.cover_photo);
        // Caps the cover height at 0.5625 (9/16) of the drawer's optimal width. For example, 400 gives 225.
        int maxHeight = (int) (DrawerUIUtils.getOptimalDrawerWidth(activity) * 0.5625);
        coverView.setMaxHeight(maxHeight);

        avatarView = (ImageView) header.findViewById(R.id.user_avatar);
        nameView = (EmojiTextView) header.findViewById(R.id.name_emoji_view);
        statusView = (EmojiTextView) header.findViewById(R.id.status_emoji_view);

        ImageButton statusChangeButton = (ImageButton) header.findViewById(R.id.change_status_button);

        final DefaultPreferences knownDetails = new DefaultPreferences(activity);
        // The avatar is clicked later, but the name must be bound here so refreshAvatar, called
        // next in the constructor, finds a non-empty name for its initial.
        bindName(knownDetails);
        statusView.setText(knownDetails.getStatus().getValue());

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File scaledImage = new File(activity.getFilesDir(), "original_dp_scaled.jpg");
                // With no scaled photo, the chooser opens directly. Otherwise DpChangeActivity is
                // started with code 8080, whose result falls into the last branch of
                // onActivityResult.
                if (!scaledImage.exists()) {
                    openImageChooser();
                } else {
                    Intent intent = new Intent(activity, DpChangeActivity.class);
                    activity.startActivityForResult(intent, 8080);
                }
            }
        });

        statusChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent switchIntent = new Intent(activity, UpdateStatusActivity.class);
                // 8081 is the code onActivityResult checks for to read the new status.
                activity.startActivityForResult(switchIntent, 8081);
                drawer.closeDrawer();
            }
        });
    }

    final void openImageChooser() {
        // Created once and reused. The 34789 branch of onActivityResult creates it the same way
        // when the activity was recreated while the chooser was open.
        if (imageChooser == null) {
            imageChooser = new CameraImagePicker(activity, activity.getString(R.string.select_dp_title));
            imageChooser.setListener(this);
        }

        imageChooser.openChooser();
    }

    /**
     * Position 4, the divider, and any other unlisted value match no case and do nothing. return
     * and break have the same effect here.
     */
    private void handleDrawerItem(int position) {
        switch (position) {
            case 0:
                Intent intent = new Intent(activity, InviteFriendsActivity.class);
                activity.startActivity(intent);
                return;

            case 1:
                Drawable icon = DeviceUtils.getTintedDrawable(activity, R.drawable.ic_snooze_white_24dp,
                        R.color.drawer_snooze_icon);

                new AlertDialog.Builder(activity, R.style.SnoozeDialogTheme)
                        .setTitle(R.string.snooze_notifications_for)
                        .setItems(R.array.snooze_time_choices,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Calendar calendar = Calendar.getInstance();
                                        double hours = 0.0;

                                        switch (which) {
                                            case 0:
                                                calendar.add(Calendar.MINUTE, 30);
                                                hours = 0.5;
                                                break;
                                            case 1:
                                                calendar.add(Calendar.HOUR, 1);
                                                hours = 1;
                                                break;
                                            case 2:
                                                calendar.add(Calendar.HOUR, 2);
                                                hours = 2;
                                                break;
                                            case 3:
                                                calendar.add(Calendar.HOUR, 4);
                                                hours = 4;
                                                break;
                                            case 4:
                                                calendar.add(Calendar.HOUR, 8);
                                                hours = 8;
                                                break;
                                        }

                                        new SnoozeHelper(activity)
                                                .snooze(calendar.getTimeInMillis(), hours);
                                    }
                                }
                        )
                        .setIcon(icon)
                        .show();
                break;

            case 2:
                Intent subscriptionsIntent = new Intent(activity, OnlineSubscriptionsActivity.class);
                activity.startActivity(subscriptionsIntent);
                break;

            case 3:
                Intent scheduledIntent = new Intent(activity, ScheduledMsgsActivity.class);
                activity.startActivity(scheduledIntent);
                break;

            case 5:
                Intent settingsIntent = new Intent(activity, UserSettingsActivity.class);
                activity.startActivity(settingsIntent);
                break;

            case 6:
                AboutActivity_.intent(activity).start();
                break;
        }
    }

    public boolean isDrawerOpen() {
        return drawer.isDrawerOpen();
    }

    public void closeDrawer() {
        drawer.closeDrawer();
    }

    /**
     * Loads the scaled photo into the header as a circle. If Picasso fails to load it, for example
     * because the file is absent, the letter avatar is shown instead.
     */
    public void loadAvatarFromFile() {
        DefaultPreferences knownDetails = new DefaultPreferences(activity);
        String name = knownDetails.getName().getValue();
        String phone = knownDetails.getMobNumber().getValue();
        // The name must be non-empty, since substring(0, 1) throws on an empty string; bindName
        // stores a placeholder for blank names during construction.
        String initial = name.substring(0, 1);
        File original = new File(activity.getFilesDir(), "original_dp_scaled.jpg");
        int width = activity.getResources().getDimensionPixelSize(R.dimen.nav_drawer_display_pic_width);
        // The cache key joins name and phone. For example, "Ana" and "123" give "Ana123" with
        // initial "A", so a changed name or number produces a new drawable.
        TextDrawable errorImage = ImageUtils.buildImageRequestWithCache(name + phone,
                initial, width, AvatarStyle.b);
        Picasso.with(activity).load(original)
                .error(errorImage).transform(new CircleTransform()).into(avatarView);
    }

    /**
     * Sets the letter avatar directly without touching the photo file; onActivityResult calls it
     * when DpChangeActivity returns option 2.
     */
    public void showLetterAvatar() {
        DefaultPreferences knownDetails = new DefaultPreferences(activity);
        String name = knownDetails.getName().getValue();
        String phone = knownDetails.getMobNumber().getValue();
        String initial = name.substring(0, 1);

        int width = activity.getResources().getDimensionPixelSize(R.dimen.nav_drawer_display_pic_width);
        TextDrawable errorImage = ImageUtils.buildImageRequestWithCache(name + phone,
                initial, width, AvatarStyle.b);
        avatarView.setImageDrawable(errorImage);
    }

    /**
     * Also called by AvatarLoadTask after its download. The cover's multiply filter is set again
     * on every call, and the choice between photo and letter avatar depends only on whether the
     * scaled file exists at this moment.
     */
    public final void refreshAvatar() {
        final DefaultPreferences knownDetails = new DefaultPreferences(activity);
        String name = knownDetails.getName().getValue();
        String phone = knownDetails.getMobNumber().getValue();
        String initial = name.substring(0, 1);
        int width = activity.getResources().getDimensionPixelSize(R.dimen.nav_drawer_display_pic_width);
        File original = new File(activity.getFilesDir(), "original_dp_scaled.jpg");

        coverView.setColorFilter(activity.getResources().getColor(R.color.status_bar_bkg),
                PorterDuff.Mode.MULTIPLY);

        if (original.exists()) {
            // Unlike loadAvatarFromFile, this load has no error drawable, so a file that exists
            // but cannot be decoded leaves the view unchanged.
            Picasso.with(activity).load(original)
                    .transform(new CircleTransform())
                    .into(avatarView);
        } else {
            TextDrawable errorImage = ImageUtils.buildImageRequestWithCache(name + phone,
                    initial, width, AvatarStyle.b);
            avatarView.setImageDrawable(errorImage);
        }
    }

    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        // Any other result, such as a cancel, is ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // 34789 is passed on unchanged to the chooser's handleActivityResult, which then
            // reports the pick through onImageSelected.
            if (requestCode == 34789) {
                // A new controller (after a rotation or a process death) has no chooser yet.
                if (imageChooser == null) {
                    imageChooser = new CameraImagePicker(activity, activity.getString(R.string.select_dp_title));
                    imageChooser.setListener(this);
                }
                imageChooser.handleActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 8081) {
                // The result intent must be present and carry "new_status". The same text is shown
                // in the header and sent to the server as message 26.
                String status = data.getStringExtra("new_status");
                statusView.setText(status);
                activity.serviceClient.send(26,
                        new UpdateStatus(status));
            } else { //One can safely presume that dp has been changed.
                // Every other request code, 8080 included, lands here. A missing extra reads as 0
                // and changes nothing; 1 reloads from the file and 2 shows the letter avatar.
                final int chosenOption = data.getIntExtra("dp_change_result", 0);
                if (chosenOption == 1) {
                    refreshAvatar();
                } else if (chosenOption == 2) {
                    showLetterAvatar();
                }
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the "name" key matters here. Status and avatar are refreshed through
        // onActivityResult instead.
        if (key.equals("name")) {
            DefaultPreferences knownDetails = new DefaultPreferences(activity);
            bindName(knownDetails);
        }
    }

    /**
     * Stores the placeholder for a null or blank name, and makes the name view open
     * NameInputDialog only while the placeholder is shown. Once a real name is saved and the
     * listener rebinds, the click handler is removed. If the placeholder write reaches this
     * listener, the second pass finds it non-blank and writes nothing.
     */
    private void bindName(final DefaultPreferences knownDetails) {
        String name = knownDetails.getName().getValue();
        if (name == null || name.trim().isEmpty()) {
            name = activity.getString(R.string.tap_to_change_name);
            knownDetails.getName().setValue(name);
        }

        if (name.equals(activity.getString(R.string.tap_to_change_name))) {
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new NameInputDialog(activity).show();
                }
            });
        } else {
            nameView.setOnClickListener(null);
        }

        nameView.setText(name);
    }

    @Override
    public void onImageSelected(String imagePath) {
        // A null path is ignored silently. A path to a missing file is only logged. Otherwise the
        // existing file is uploaded by AvatarUploadTask, which also refreshes the cached photo
        // paths.
        if (imagePath != null) {
            File originalImage = new File(imagePath);
            if (!originalImage.exists()) {
                Log.e("ImageChosen", "FIle doesn't exist!");
            } else {
                new AvatarUploadTask(activity, originalImage).execute();
            }
        }
    }
}
