// Part of the AWS stand-in (see TransferUtility): one transfer; its listener hears of it on the
// main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    final int id;
    volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }
}
