package com.mellezo;

import com.google.gson.reflect.TypeToken;
import com.mellezo.greendao.ScheduledMessage;

import java.util.List;

/**
 * Captures List<ScheduledMessage> so Gson can deserialize into the generic list type.
 */
class AppMessageHandler$7 extends TypeToken<List<ScheduledMessage>> {
               final AppMessageHandler owner;

               AppMessageHandler$7(AppMessageHandler appmessagehandler){
        super();
        owner = appmessagehandler;
    }
        }
