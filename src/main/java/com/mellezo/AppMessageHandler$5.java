package com.mellezo;

import com.google.gson.reflect.TypeToken;
import com.mellezo.greendao.Contact;

import java.util.List;

/**
 * Captures List<Contact> for Gson deserialization of a generic list.
 */
class AppMessageHandler$5 extends TypeToken<List<Contact>> {
               final AppMessageHandler owner;

               AppMessageHandler$5(AppMessageHandler appmessagehandler){
        super();
        owner = appmessagehandler;
    }
        }
