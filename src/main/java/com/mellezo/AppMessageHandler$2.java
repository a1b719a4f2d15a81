package com.mellezo;

import com.google.gson.reflect.TypeToken;
import com.mellezo.greendao.Message2;

import java.util.List;

/**
 * Captures List<Message2> so Gson can deserialize into the generic list type.
 */
class AppMessageHandler$2 extends TypeToken<List<Message2>> {
    final AppMessageHandler owner;

    AppMessageHandler$2(AppMessageHandler appmessagehandler){
        super();
        owner = appmessagehandler;
    }
}
