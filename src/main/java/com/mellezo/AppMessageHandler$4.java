package com.mellezo;

import com.google.gson.reflect.TypeToken;
import com.mellezo.greendao.Contact;

import java.util.List;

/**
 * Captures List<Contact> so Gson can build the generic list type.
 */
class AppMessageHandler$4 extends TypeToken<List<Contact>> {
               final AppMessageHandler owner;

               AppMessageHandler$4(AppMessageHandler appmessagehandler){
        super();
        owner = appmessagehandler;
    }
        }
