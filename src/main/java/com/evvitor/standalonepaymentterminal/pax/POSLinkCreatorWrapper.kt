package com.evvitor.standalonepaymentterminal.pax

import android.content.Context
import com.pax.poslink.PosLink
import com.pax.poslink.poslink.POSLinkCreator
import com.pax.poslink.usb.UsbUtil

object POSLinkCreatorWrapper {
  fun create(context: Context): PosLink {
    // Look up the USB device first when permission has not been granted yet
    if (!UsbUtil.hasPermission(context)) UsbUtil.getDevice(context)
    // The device lookup's result is discarded, and the link is created whether or not permission
    // was granted.
    return POSLinkCreator.createPoslink(context)
  }
}
