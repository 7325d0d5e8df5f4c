/*
 * Stand-in for the PAX POSLink SDK (the terminal's cash drawer), not the real thing: the terminal is
 * a device that can't be had here. Only the members the app calls. Each opening is recorded as a line
 * in cashdrawer.log in the folder of the app's files.
 */
package com.pax.poslink.peripheries;

import android.content.Context;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class POSLinkCashDrawer {
    private final Context context;

    private POSLinkCashDrawer(Context context) {
        this.context = context;
    }

    public static POSLinkCashDrawer getInstance(Context context) {
        return new POSLinkCashDrawer(context);
    }

    public void open() {
        try (FileWriter out = new FileWriter(new File(context.getFilesDir(), "cashdrawer.log"), true)) {
            out.write("opened " + new Date() + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
