/*
 * Shows and handles a contact's favorite switch on the contact profile screen. createView reads
 * the contact's favorite flag into the switch and enables the switch only when the favorite-online
 * notification preference is on. performAction later flips the switch and asks the host's service
 * client to invite or uninvite the contact. It undoes the flip when the invite is refused.
 */
package com.mellezo.rowitems;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.utils.cache.MiscPreferences;
import com.mellezo.views.ContactProfileActivity;

import java.util.Collections;

public class ContactToggleRow implements RowItem {
    /**
     * These fields are set by createView and read by performAction. So performAction acts on the
     * row bound last and must follow a createView call.
     */
    private ContactProfileActivity host;
    private Contact contact;
    private SwitchCompat toggle;
    private ImageView icon;

    @Override
    public View createView(int position, View convertView, ViewGroup parent,
                            LayoutInflater inflater, Object object, final Activity activity) {

        contact = (Contact) object;
        // The activity must be a ContactProfileActivity, or this cast throws.
        host = (ContactProfileActivity) activity;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rowitem_contact_toggle, parent, false);
        }

        icon = (ImageView) convertView.findViewById(R.id.phone_icon);
        toggle = (SwitchCompat) convertView.findViewById(R.id.toggle);

        toggle.setChecked(contact.getFavorite());

        // The same preference gates performAction, so a switch disabled here matches a tap refused
        // there.
        boolean inviteState = new com.mellezo.utils.cache.NotificationPreferences(host).getFavOnlineEnabled().getValue();
        if (inviteState) {
            icon.setColorFilter(activity.getResources().getColor(R.color.app_theme_color));
        } else {
            icon.clearColorFilter();
        }

        toggle.setEnabled(inviteState);

        return convertView;
    }

    @Override
    public void performAction() {
        if(new com.mellezo.utils.cache.NotificationPreferences(host).getFavOnlineEnabled().getValue()) {
            toggle.toggle();

            // The switch is flipped first, and its new state selects invite or uninvite. A false
            // result flips it back, so the switch stays changed only when a request was sent.
            boolean status = toggle.isChecked() ? inviteContact() : this.uninviteContact();
            if (!status) {
                toggle.toggle();
            }
        } else {
            Snackbar.make(host.findViewById(android.R.id.content), R.string.enable_invite_str, Snackbar.LENGTH_LONG).show();
        }
    }

    private boolean inviteContact() {
        MiscPreferences miscPreferences = new MiscPreferences(host);
        // Zero or fewer remaining subscriptions blocks the invite and shows a message instead of
        // sending.
        if (miscPreferences.getRemainingSubscriptions().getValue() <= 0) {
            Snackbar.make(host.findViewById(android.R.id.content), R.string.invites_ended, Snackbar.LENGTH_LONG).show();

            return false;
        }

        host.serviceClient.send(47, Collections.singletonList(contact.getName()));
        return true;
    }

    private boolean uninviteContact() {
        host.serviceClient.send(49, new String[] { contact.getName() });
        return true;
    }
}
