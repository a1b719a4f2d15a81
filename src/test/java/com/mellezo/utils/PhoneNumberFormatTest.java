/*
 * Checks that formatPhoneNumber gives a spaced international form when a region is given and only
 * a leading plus without one, and that getCountryIso reads the region from the digits.
 */
package com.mellezo.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneNumberFormatTest {

    @Test
    public void numbersTakeTheInternationalFormOrJustAPlusWhenTheyDontParse() {
        assertEquals("+44 7700 900123", ContactsSyncManager.formatPhoneNumber("07700 900123", "GB"));
        assertEquals("+919876543210", ContactsSyncManager.formatPhoneNumber("919876543210", null));
        assertEquals("IN", DeviceUtils.getCountryIso("919876543210"));
    }
}
