// Stand-in for com.yalantis.ucrop.util.FileUtils of uCrop (the served AAR needs the old support library, which is not
// served). Only copyFile, the one method the app calls: a plain file copy.
package com.yalantis.ucrop.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileUtils {

    private FileUtils() {
    }

    /** Copies pathFrom to pathTo, replacing pathTo; does nothing if both name the same file. */
    public static void copyFile(String pathFrom, String pathTo) throws IOException {
        if (pathFrom.equalsIgnoreCase(pathTo)) {
            return;
        }
        try (FileChannel input = new FileInputStream(pathFrom).getChannel();
             FileChannel output = new FileOutputStream(pathTo).getChannel()) {
            long size = input.size();
            long position = 0;
            while (position < size) {
                position += input.transferTo(position, size - position, output);
            }
        }
    }
}
