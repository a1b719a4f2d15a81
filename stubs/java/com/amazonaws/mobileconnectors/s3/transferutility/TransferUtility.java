// Stand-in for the AWS SDK's TransferUtility (hosted S3 storage, can't be had here): upload() PUTs
// the file through the AmazonS3 stand-in on a background thread and tells the observer's listener,
// on the main thread, of the progress and the end state.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger ids = new AtomicInteger();
    private final AmazonS3 s3;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here, unlike the SDK's TransferUtility, which needs it to run and
     * keep track of its transfers.
     */
    public TransferUtility(AmazonS3 s3, Context context) {
        this.s3 = s3;
    }

    public TransferObserver upload(final String bucket, final String key, final File file, final ObjectMetadata metadata) {
        final TransferObserver observer = new TransferObserver(ids.incrementAndGet());
        new Thread(new Runnable() {
            @Override
            public void run() {
                long total = file.length();
                tell(observer, TransferState.IN_PROGRESS, 0, total, null);
                try {
                    s3.putObject(bucket, key, file, metadata);
                    tell(observer, TransferState.COMPLETED, total, total, null);
                } catch (RuntimeException e) {
                    tell(observer, TransferState.FAILED, 0, total, e);
                }
            }
        }).start();
        return observer;
    }

    private void tell(final TransferObserver observer, final TransferState state, final long current,
                      final long total, final Exception error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                TransferListener listener = observer.listener;
                if (listener == null) return;
                if (error != null) listener.onError(observer.id, error);
                else if (current > 0) listener.onProgressChanged(observer.id, current, total);
                listener.onStateChanged(observer.id, state);
            }
        });
    }
}
