/*
 * Copies every field of a Contact into a subclass that also carries a per-row selected flag and
 * the adapter that owns it. The selected flag exists only on this copy and never on the source
 * Contact.
 */
package com.mellezo.adapters;

import com.mellezo.greendao.Contact;

class InviteContact extends Contact {
    final InviteFriendsAdapter adapter;
    /**
     * Starts false; InviteFriendsAdapter.toggleSelection flips it.
     */
    boolean selected = false;

    public InviteContact(final InviteFriendsAdapter adapter, final Contact contact) {
        super(contact.getId(), contact.getName(), contact.getPhone(),
                contact.getStarred(), contact.getBlocked(), contact.getMuted(),
                contact.getArchived(), contact.getAvatarUri(),
                contact.getLastSeen(), contact.getUnreadCount(),
                contact.getCreatedAt(), contact.getStatus(), contact.getDeletedAt(),
                contact.getGroupId(), contact.getFavorite());

        this.adapter = adapter;
    }
}
