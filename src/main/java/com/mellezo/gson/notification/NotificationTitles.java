/*
 * Keeps one Title per mobile number in a hash map and builds a one-line summary of the message
 * counts. add accumulates counts while set replaces them. In both, a name is recorded only when
 * the entry is first created, so a later name for the same number is ignored.
 */
package com.mellezo.gson.notification;

import java.util.Comparator;
import java.util.HashMap;

public class NotificationTitles
{
    private final HashMap<String, Title> map;

    public NotificationTitles()
    {
        map = new HashMap<>();
    }

    /**
     * A new entry takes the given name and count. An existing entry keeps its old name and adds to
     * its count, e.g. adding 2 and then 3 gives 5. The Title is changed in place, so the put only
     * matters for a new entry.
     */
    public void add(String mob_number, int count, String name)
    {
        Title title = map.get(mob_number);

        if (title==null)
        {
            title = new Title(mob_number, name, count);
        }
        else
        {
            title.count += count;
        }

        map.put(mob_number, title);
    }

    /**
     * Works like add, but overwrites the count of an existing entry, e.g. setting 2 and then 3
     * leaves 3.
     */
    public void set(String mob_number, int count, String name)
    {
        Title title = map.get(mob_number);

        if (title==null)
        {
            title = new Title(mob_number, name, count);
        }
        else
        {
            title.count = count;
        }

        map.put(mob_number, title);
    }

    public Title get(String mob_number)
    {
        return map.get(mob_number);
    }

    /**
     * Sums the counts of all entries. One contact with 1 message gives "1 new message", and with 4
     * gives "4 new messages". Any other contact count uses the long form, e.g. "5 new messages
     * from 2 contacts". An empty map gives "0 new messages from 0 contacts".
     */
    public String getSummary()
    {
        int numContacts = map.size();

        int numMessages = 0;

        for (Title title: map.values())
        {
            numMessages += title.count;
        }

        String summary;

        if (numContacts == 1)
        {
            summary = numMessages + " new message";

            if (numMessages > 1)
            {
                summary += "s";
            }
        }
        else
        {
            summary = numMessages + " new messages" + " from " + numContacts + " contacts";
        }

        return summary;
    }

    public int size()
    {
        return map.size();
    }

    private class TitleComparator implements Comparator<Title>
    {
        @Override
        public int compare(Title t1, Title t2)
        {
            return t1.count < t2.count ? -1 : (t1.count > t2.count ? 1 : 0);
        }
    }
}
