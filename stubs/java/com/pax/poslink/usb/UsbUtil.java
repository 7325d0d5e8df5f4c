/*
 * Stand-in for the PAX POSLink SDK (USB helper), not the real thing: the terminal is a device that
 * can't be had here. Only the members the app calls.
 */
package com.pax.poslink.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import java.util.Iterator;

public class UsbUtil {
    /** The first USB device attached to this one, or null when there is none (or no USB host). */
    public static UsbDevice getDevice(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null) return null;
        Iterator<UsbDevice> devices = manager.getDeviceList().values().iterator();
        return devices.hasNext() ? devices.next() : null;
    }

    /** True when the attached device may be used, or when there is none to ask for. */
    public static boolean hasPermission(Context context) {
        UsbDevice device = getDevice(context);
        return device == null || ((UsbManager) context.getSystemService(Context.USB_SERVICE)).hasPermission(device);
    }
}
