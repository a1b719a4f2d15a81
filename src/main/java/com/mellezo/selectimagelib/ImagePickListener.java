/*
 * Callback that receives the chosen image's file path, which may be null.
 */
package com.mellezo.selectimagelib;

public interface ImagePickListener {
    void onImageSelected(String filePath);
}
