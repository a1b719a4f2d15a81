package com.mellezo;

import com.google.gson.reflect.TypeToken;
import com.mellezo.greendao.Contact;

import java.util.List;

/**
 * Captures List<Contact> for Gson deserialization of a generic list.
 */
class AppMessageHandler$6 extends TypeToken<List<Contact>> {
               final AppMessageHandler owner;

               AppMessageHandler$6(AppMessageHandler appmessagehandler){
        super();
        owner = appmessagehandler;
    }
        }
