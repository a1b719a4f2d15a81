/*
 * Builds URL-encoded form bodies for server requests, sending the contacts map as one JSON object
 * string in the "contacts" field.
 */
package com.mellezo.service.request;

import com.google.gson.Gson;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;
import com.mellezo.gson.ipc.AuthDetails;

import java.util.HashMap;
import java.util.Map;

public class RequestBodies {

    public static RequestBody buildProfileBody(AuthDetails authDetails
            , HashMap<String, String> contacts) {
        FormEncodingBuilder formEncodingBuilder = new FormEncodingBuilder();
        // Each auth header becomes its own form field and is added before name, contacts and
        // countryISO.
        for (Map.Entry<String, String> entry : authDetails.headers.entrySet()) {
            formEncodingBuilder.add(entry.getKey(), entry.getValue());
        }
        formEncodingBuilder.add("name", authDetails.name);
        formEncodingBuilder.add("contacts", new Gson().toJson(contacts));
        // A null countryISO in the profile body is sent as an empty string, while buildVerifyBody
        // passes its countryISO through unchanged.
        formEncodingBuilder.add("countryISO", authDetails.countryISO == null ? "" : authDetails.countryISO);
        return formEncodingBuilder.build();
    }

    public static RequestBody buildVerifyBody(String mob, String token,
                                              String countryISO, Map<String, String> contacts) {
        FormEncodingBuilder formEncodingBuilder = new FormEncodingBuilder();
        formEncodingBuilder.add("mob_number", mob);
        formEncodingBuilder.add("token", token);
        formEncodingBuilder.add("countryISO", countryISO);
        formEncodingBuilder.add("contacts", new Gson().toJson(contacts));
        return formEncodingBuilder.build();
    }
}
