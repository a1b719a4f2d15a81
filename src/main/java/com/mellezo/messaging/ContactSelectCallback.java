/*
 * Receives the contact the user picked in the contact selection list.
 */
package com.mellezo.messaging;

import com.mellezo.greendao.Contact;

public interface ContactSelectCallback {
    void onContactSelected(Contact contact);
}
