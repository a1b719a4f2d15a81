/*
 * Runs on the wake-lock timer shortly before the lock expires: if the screen is off, it publishes
 * a Live(false) packet to online/<mob number>/live through the service's MQTT connection;
 * otherwise it publishes nothing.
 */
package com.mellezo.service;

import com.mellezo.gson.send.Live;
import com.mellezo.utils.DeviceUtils;

import java.util.TimerTask;

class LiveStatusTask extends TimerTask {

    final WakeLockManager manager;

    LiveStatusTask(WakeLockManager mgr) {
        this.manager = mgr;
    }

    @Override
    public void run() {
        boolean isScreenOn = DeviceUtils.isScreenOn(manager.service);
        if(!isScreenOn) {
            manager.service.mqttConnection
                    .publish("online/" + manager.service.settingsStore.getMobNumber()
                                    .getValue() + "/live",
                            manager.service.controller.gson.toJson(new Live(false)));
        }
    }
}
