package com.mellezo.service.account;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.utils.ContactsSyncManager;
import com.mellezo.utils.cache.DefaultPreferences;

import java.util.ArrayList;

// Writes a contact through the ContactsContract provider under the app's sync account
public class ContactsWriter {

    /**
     * Inserts one raw contact for the given contact, plus a name row and a custom-MIME row, in a
     * single batch. Any failure is only printed.
     */
    public static void writeContacts(Context context, Contact contact) {
        ContentResolver resolver = context.getContentResolver();
        DefaultPreferences store = new DefaultPreferences(context);
        String countryISO = store.getCountryIso().getValue();
        String USER_CUSTOM_DATA_MIME = context.getString(R.string.user_profile_data_mime_type);
        String ACCOUNT_TYPE = context.getString(R.string.sync_account_type);
        // The sync account name is the user's own number, formatted with the stored country code.
        // The raw contact is filed under this name and ACCOUNT_TYPE.
        String ACCOUNT_NAME = ContactsSyncManager.formatPhoneNumber(store.getMobNumber().getValue(), countryISO);

        // The raw-contact insert must stay at index 0. Both data rows take their RAW_CONTACT_ID
        // from that result through a back reference.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        /* INSTRUCTION #1: Create the Contact using RawContacts
         * For syncing, you must identify the account that you are syncing from
         * as a query parameter in the URI.
         */
        operations.add(ContentProviderOperation.newInsert(
                toSyncAdapterUri(ContactsContract.RawContacts.CONTENT_URI, true))
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, ACCOUNT_NAME)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .withValue(ContactsContract.RawContacts.SYNC1, ACCOUNT_NAME)
                .build());

        /* INSTRUCTION #2: Add contact name
         * Also note the use of withValueBackReference to refer to the raw contact
         * operation at index 0.
         */
        operations.add(ContentProviderOperation.newInsert(
                toSyncAdapterUri(ContactsContract.Data.CONTENT_URI, true))
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                        contact.getPhone())
                .build());

        /* INSTRUCTION #3: Add contact info (eg. name, mob_number)
         * This uses the provided MIME-type as a generic way of adding custom
         * details to a contact.
         */
        operations.add(ContentProviderOperation.newInsert(
                toSyncAdapterUri(ContactsContract.Data.CONTENT_URI, true))
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, USER_CUSTOM_DATA_MIME)
                .withValue(ContactsContract.Data.DATA1, contact.getName())
                .withValue(ContactsContract.Data.DATA2, contact.getPhone())
                .withValue(ContactsContract.Data.DATA3,
                        ContactsSyncManager.formatPhoneNumber(contact.getName(), countryISO))
                .build());

        try {
            // Callers get no signal when the batch fails.
            resolver.applyBatch(ContactsContract.AUTHORITY, operations);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The sync-adapter flag tells the contacts provider that the change comes from the account's
     * own sync, so the rows are not marked as locally changed.
     */
    private static Uri toSyncAdapterUri(Uri uri, boolean isSyncAdapter) {
        if (isSyncAdapter)
            return uri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        return uri;
    }
}
