/*
 * Feeds three contacts into InviteFriendsActivity, types search queries and counts the rows the
 * list adapter keeps after filtering.
 */
package com.mellezo.adapters;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.views.InviteFriendsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InviteFilterTest {

    private static Contact contact(String number, String name) {
        return new Contact(null, number, name, true, false, false, false, null, null, 0, null, null, null, 0L, false);
    }

    @Test
    public void searchMatchesTheNameInAnyCaseOrTheNumber() throws Exception {
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        invite.setContacts(Arrays.asList(contact("447700900123", "Anna"), contact("15550100", "Joanne"),
                contact("15550199", "Bob")));
        ListView list = (ListView) invite.findViewById(R.id.generic_list);

        // ANN matches both Anna and Joanne, so the name match ignores case and may fall anywhere
        // in the name.
        invite.onQueryTextChange("ANN");
        // The filtered list is counted only after AppHost.idle has run the main looper for 300 ms.
        AppHost.idle(300);
        assertEquals(2, list.getAdapter().getCount());

        // 0199 appears only in 15550199, so one row remains.
        invite.onQueryTextChange("0199");
        AppHost.idle(300);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Bob", ((Contact) list.getAdapter().getItem(0)).getPhone());
    }
}
