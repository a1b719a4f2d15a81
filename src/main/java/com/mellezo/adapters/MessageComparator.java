/*
 * Orders Message2 objects by ascending getId so that MessageAdapter can binary-search its message
 * list. The search finds rows only if that list is sorted by id.
 */
package com.mellezo.adapters;

import com.mellezo.greendao.Message2;

import java.util.Comparator;

class MessageComparator implements Comparator {

    final MessageAdapter adapter;

    MessageComparator(final MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(final Object left, final Object right) {
        return compareById((Message2) left, (Message2) right);
    }

    public int compareById(final Message2 lhs, final Message2 rhs) {
        return lhs.getId().compareTo(rhs.getId());

    }
}
