/*
 * Stand-in for the PAX POSLink SDK (the terminal's printer), not the real thing: the terminal is a
 * device that can't be had here. Only the members the app calls. Each printed bitmap is saved as a
 * PNG file (print-*.png) in the folder of the app's files.
 */
package com.pax.poslink.peripheries;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class POSLinkPrinter {
    public interface PrintListener {
        void onSuccess();

        void onError(ProcessResult result);
    }

    private final Context context;

    private POSLinkPrinter(Context context) {
        this.context = context;
    }

    public static POSLinkPrinter getInstance(Context context) {
        return new POSLinkPrinter(context);
    }

    /** Prints the bitmap (the option has no effect on a PNG) and tells the listener how it went. */
    public void print(Bitmap bitmap, int option, PrintListener listener) {
        try {
            File file = File.createTempFile("print-", ".png", context.getFilesDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("The bitmap could not be written as PNG");
            }
        } catch (IOException e) {
            listener.onError(new ProcessResult(e.getMessage()));
            return;
        }
        listener.onSuccess();
    }
}
