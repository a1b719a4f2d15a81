/*
 * Composes a message to be sent at a chosen time to a contact that arrives as JSON in the
 * "contact_object" extra. The screen shows the contact's avatar and phone, a message editor and a
 * date/time list backed by ScheduleTimeAdapter. The adapter's Calendar is the shared value: the
 * date and time listeners change it, and send reads it. Sending builds a NewScheduledMsg, hands it
 * to the service client with code 58, and locks the inputs through dateTimeEnabled.
 */
package com.mellezo.views;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.adapters.ScheduleTimeAdapter;
import com.mellezo.greendao.Contact;
import com.mellezo.gson.ipc.NewScheduledMsg;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.CircleTransform;
import com.mellezo.utils.ImageUtils;

import java.util.Date;

/**
 * Displays the screen to compose a new scheduled message
 */
public class NewScheduledMsgActivity extends BaseActivity {

    private Contact contact;
    private MaterialEditText messageEdit;
    ScheduleTimeAdapter timeAdapter;
    /**
     * The item click listener reads this flag. Once showSending clears it, taps on the date and
     * time rows are ignored.
     */
    boolean dateTimeEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_scheduled_msg);
        String contactStr = getIntent().getStringExtra("contact_object");
        // A missing or empty extra throws an Error, which ends the activity before any view is
        // built.
        if (contactStr == null || contactStr.isEmpty()) {
            throw new Error("The intent starting this activity should pass contact object as json");
        }
        // Uses application, which BaseActivity.onCreate sets, so super.onCreate must run before
        // this line.
        contact = application.getGson().fromJson(contactStr, Contact.class);

        setupViews();
        // If the service is already bound, the hook runs at once. In this screen onConnected does
        // nothing.
        if (serviceClient.isBound()) {
            onConnected();
        }
    }

    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ImageView displayPicture = (ImageView) findViewById(R.id.avatar);
        String phoneNum = contact.getPhone();
        // The first character of the phone number becomes the avatar letter. An empty phone string
        // makes substring throw.
        String contactChar = phoneNum.substring(0, 1);
        int imageSize = getResources().getDimensionPixelSize(R.dimen.contact_item_image_size);
        String avtarColorKey = phoneNum + contact.getName();
        TextDrawable avtarDrawable = ImageUtils.buildImageRequest(avtarColorKey, contactChar, imageSize);
        // For an archived contact, a 256-size thumbnail is loaded by contact name. The letter
        // avatar shows as a placeholder while it loads, and the image is cropped to a circle.
        // Other contacts get only the letter avatar.
        if (contact.getArchived()) {
            String imgUrl = S3Uploader.thumbnailUrl(contact.getName(), 256);
            Picasso.with(this)
                    .load(imgUrl)
                    .placeholder(avtarDrawable)
                    .transform(new CircleTransform())
                    .into(displayPicture);
        } else {
            displayPicture.setImageDrawable(avtarDrawable);
        }

        TextView phoneView = (TextView) findViewById(R.id.phone);
        phoneView.setText(phoneNum);

        messageEdit = (MaterialEditText) findViewById(R.id.message);

        ListView listView = (ListView) findViewById(R.id.listView);
        // The adapter starts from the current time in milliseconds, which seeds the shared
        // Calendar.
        timeAdapter = new ScheduleTimeAdapter(this, new Date().getTime());
        listView.setAdapter(timeAdapter);

        listView.setOnItemClickListener(new NewScheduledMsgItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_scheduled_msg, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            result = true;
        } else if (id == R.id.action_send) {
            // The text is trimmed, so whitespace-only input counts as empty and only shows the
            // warning snackbar.
            String message = messageEdit.getText().toString().trim();
            if (message.isEmpty()) {
                Snackbar.make(findViewById(android.R.id.content), R.string.empty_message_warning,
                        Snackbar.LENGTH_LONG)
                        .show();
            } else {
                // The UI is locked before sending, so the message and time cannot change while the
                // send is in flight.
                showSending(item);
                NewScheduledMsg msg = new NewScheduledMsg(contact.getName(), contact.getId(),
                        message, timeAdapter.getCalendar().getTimeInMillis());
                serviceClient.send(58, msg);
            }
            // Returns true whether or not the message was sent, because the menu item is handled
            // either way.
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void showSending(final MenuItem item) {
        // Swaps the send icon for a progress view on the same menu item.
        item.setActionView(R.layout.progress_menu_item);
        messageEdit.setEnabled(false);
        dateTimeEnabled = false;
    }

    @Override
    public void onConnected() {
        //nothing to do here
    }
}
