/*
 * Data holder carrying only the fixed type code 18, no other fields.
 */
package com.mellezo.gson.send;

public class GetOnlineSubscriptions {
    final int type = 18;

    public GetOnlineSubscriptions() {
    }
}
