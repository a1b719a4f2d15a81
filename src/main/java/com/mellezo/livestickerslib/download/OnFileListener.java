/*
 * Receives the gif file once GifCallback has fully written and closed it.
 */
package com.mellezo.livestickerslib.download;

import java.io.File;

public interface OnFileListener {
    void onFile(File file);
}
