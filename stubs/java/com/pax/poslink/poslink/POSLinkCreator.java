/*
 * Stand-in for the PAX POSLink SDK (link factory), not the real thing: the terminal is a device that
 * can't be had here. Only the members the app calls.
 */
package com.pax.poslink.poslink;

import android.content.Context;
import com.pax.poslink.PosLink;

public class POSLinkCreator {
    /** A link whose data folder is the folder of the app's files. */
    public static PosLink createPoslink(Context context) {
        PosLink link = new PosLink();
        link.appDataFolder = context.getFilesDir().getAbsolutePath();
        return link;
    }
}
