/*
 * FileFilter that accepts only directories; StickerPaths.listPreviewDirs uses it to skip plain
 * files.
 */
package com.mellezo.livestickerslib.util;

import java.io.File;
import java.io.FileFilter;

final class DirectoryFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }

}
