package com.mellezo;

import com.google.gson.reflect.TypeToken;
import com.mellezo.greendao.Contact;

import java.util.List;

/**
 * Captures List<Contact> so Gson can deserialize into the generic list type.
 */
class AppMessageHandler$1 extends TypeToken<List<Contact>> {
    final AppMessageHandler owner;

    AppMessageHandler$1(AppMessageHandler appmessagehandler){
        super();
        owner = appmessagehandler;
    }
}
