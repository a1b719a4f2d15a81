/*
 * Listens to one profile-image upload. When progress reaches 100 percent, it sends event 10
 * through service.controller and publishes an empty UpdateDp as JSON on the MQTT topic "profile/"
 * plus the image key. Errors go to Crashlytics in production builds and to the stack trace
 * otherwise.
 */
package com.mellezo.service.images;

import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.mellezo.gson.send.profile.UpdateDp;
import com.mellezo.service.MessagingService;
import com.mellezo.utils.DeviceUtils;

class UploadProgressListener implements TransferListener {

    private final MessagingService service;
    private final String imageKey;

    public UploadProgressListener(MessagingService service, String name) {
        this.service = service;
        this.imageKey = name;
    }

    @Override
    public void onStateChanged(int i, TransferState transferState) {
        Log.v(S3Uploader.tag, "State change" + transferState.toString());
    }

    @Override
    public void onProgressChanged(int i, long current, long max) {
        // Integer division truncates, so 512 of 1024 gives 50, and 100 is reached only once
        // current equals max.
        int per = (int) (current * 100L / max);
        Log.v(S3Uploader.tag, "Dp Upload % -> "+per);
        if(per == 100){
            service.controller.send(10);
            String body = new Gson().toJson(new UpdateDp());
            service.mqttConnection.publish("profile/" + imageKey, body);
        }
    }

    @Override
    public void onError(int i, Exception e) {
        // Only production builds report to Crashlytics; the error is not rethrown in either case.
        if(DeviceUtils.isProdBuild()) {
            Crashlytics.logException(e);
        }else {
            e.printStackTrace();
        }
    }
}
