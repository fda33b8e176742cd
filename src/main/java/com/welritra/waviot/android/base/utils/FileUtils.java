/*
 * Saves bitmaps as PNG files under an images folder in the app's private files directory and reads
 * them back by name.
 */
package com.welritra.waviot.android.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welritra.waviot.android.TuyaSmartApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片存到应用自己的文件目录
 */
public class FileUtils {

    private static File imageFile(String name) {
        // Path is filesDir/images/name.png; TuyaSmartApp.onCreate must have run, since the context
        // comes from its static field.
        return new File(new File(TuyaSmartApp.getAppContext().getFilesDir(), "images"), name + ".png");
    }

    /**
     * 没有存过时返回 null
     */
    public static Bitmap getBmpFromLocal(String name) {
        File file = imageFile(name);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public static void saveBmp2Local(String name, Bitmap bitmap) throws IOException {
        File file = imageFile(name);
        // Creates the images folder on first save; a file of the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
