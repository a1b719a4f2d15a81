/*
 * Shows a contact's phone number in international format on the profile screen, and opens the
 * dialer with it when the row's action runs. The contact's name is parsed as the digits of the
 * number. performAction depends on createView having stored the formatted number, or null when
 * none could be made.
 */
package com.mellezo.rowitems;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.ContactProfileActivity;

public class PhoneRow implements RowItem {
    private ContactProfileActivity host;
    private String phoneNumber;

    @Override
    public View createView(int position, View convertView, ViewGroup parent,
                            LayoutInflater inflater, Object object, final Activity activity) {
        final Contact otherContact = (Contact) object;
        host = (ContactProfileActivity) activity;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rowitem_contact_phone, parent, false);
        }

        ImageView phoneIcon = (ImageView) convertView.findViewById(R.id.phone_icon);
        TextView phoneNumberTextView = (TextView) convertView.findViewById(R.id.phone_number);
        AppCompatTextView categoryTextView = (AppCompatTextView) convertView.findViewById(R.id.category);

        phoneIcon.setImageResource(R.drawable.ic_phone);
        phoneIcon.setColorFilter(activity.getResources().getColor(R.color.app_theme_color));

        // Starts as the placeholder text, so a parse failure still leaves something to show.
        phoneNumber = activity.getString(R.string.no_phone_number);

        DefaultPreferences preferences = new DefaultPreferences(activity);
        // Region hint for the parser. With the leading plus added below, the country code is read
        // from the digits themselves.
        String defaultCountryIsoShort = preferences.getCountryIso().getValue();

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

        try {
            // On NumberParseException, the placeholder stays as both the displayed text and the
            // stored value until the check below.
            Phonenumber.PhoneNumber numberProto = phoneNumberUtil.parse("+" + otherContact.getName(), defaultCountryIsoShort);
            phoneNumber = phoneNumberUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        phoneNumberTextView.setText(phoneNumber);

        // Comparing with the placeholder turns the failure case into null, which performAction
        // treats as nothing to dial.
        if (phoneNumber.equals(activity.getString(R.string.no_phone_number))) phoneNumber = null;

        categoryTextView.setText(activity.getString(R.string.category_mobile));

        return convertView;
    }

    @Override
    public void performAction() {
        // Does nothing on devices without telephony or when no number was formatted.
        if (DeviceUtils.hasTelephony(host) && phoneNumber != null) {
            String uri = "tel:";

            // Only spaces are removed, so +12 345 678 gives tel:+12345678. Other separators the
            // formatter inserts stay in the URI.
            uri += phoneNumber.replaceAll(" ", "");

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call.
            host.startActivity(intent);
        }
    }
}
