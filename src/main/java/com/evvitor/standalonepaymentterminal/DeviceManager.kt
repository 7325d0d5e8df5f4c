/*
 * Keeps a list of detected USB cash drawers and opens one by sending it a USB control transfer.
 * scanUsbDevices has to run first to fill usbDevices, and hpCashDrawer picks the HP drawer entry
 * from that list. openLocalHpDrawer then matches that entry's address against the devices attached
 * now, asks for permission when it is missing, and only on a later call claims interface 0, sends
 * the command and releases it. getInstance shares one instance, so scan results are visible to
 * every caller.
 */
package com.evvitor.standalonepaymentterminal

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

class DeviceManager {
    class UsbDeviceInfo(val type: String, val address: String, val name: String, val model: String) {

    }
    var usbDevices:ArrayList<UsbDeviceInfo> = arrayListOf()

    companion object {
        private var instance: DeviceManager? = null
        val BUTTON_DOT: Int = 11
        val BUTTON_DEL: Int = 12
        val BUTTON_START: Int = 13
        val BUTTON_CANCEL: Int = 14
        fun getInstance(): DeviceManager {
            if (instance == null) {
                instance = DeviceManager()
            }
            return instance!!
        }
    }

    /**
     * Returns the first entry whose model is "HP" and type is "cashdrawer", or null when the last
     * scan found none.
     */
    fun hpCashDrawer():UsbDeviceInfo? {
        for (device in usbDevices) {
            if (device.model == "HP" && device.type == "cashdrawer") {
                return device
            }
        }

        return null
    }

    fun openLocalHpDrawer(context: Context, requestPermissionOnly: Boolean = false) {
        // Nothing happens unless a scan has found a drawer.
        val drawer = hpCashDrawer() ?: return

        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList = usbManager.deviceList!!
        for (usbDevice in deviceList.values) {
            // This is built the same way as in scanUsbDevices, so device id 1002 gives "USB:1002"
            // on both sides.
            val id = "USB:${usbDevice.deviceId}"

            if (id == drawer.address) {
                val usbInterface = usbDevice.getInterface(0)

                // Without permission, the request is sent and the method returns without opening,
                // so the caller must call again once the user grants it.
                if (!usbManager.hasPermission(usbDevice)) {
                    usbManager.requestPermission(
                        usbDevice, PendingIntent.getBroadcast(
                            context,
                            0, Intent(context,DeviceManager::class.java), 0
                        )
                    )
                    return
                }

                // Lets a caller ask for permission ahead of time without opening the drawer.
                if (requestPermissionOnly) {
                    return
                }

                val dev = usbManager.openDevice(usbDevice)
                dev.claimInterface(usbInterface, true)

                val byte: ByteArray = byteArrayOf(0x03, 0x01, 0x00, 0x00)

                // Send the open command to the drawer
                dev.controlTransfer(0x20, 0x9, 0, 1, byte, byte.size, 0)

                // Releasing and closing after each send leaves the device free for the next call.
                dev.releaseInterface(usbInterface)

                dev.close()
            }
        }
    }

    fun scanUsbDevices(context: Context)
    {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
        val deviceList: HashMap<String, UsbDevice>? = usbManager?.deviceList
        val deviceIterator: Iterator<UsbDevice> = if (deviceList != null) deviceList.values.iterator() else emptyList<UsbDevice>().iterator()
        // Each scan starts a fresh list, so unplugged drawers drop out.
        usbDevices = arrayListOf()
        while (deviceIterator.hasNext())
        {
            val device = deviceIterator.next()
            // A null product name becomes empty and so never matches the case-insensitive check
            // below.
            val name: String? = device.productName ?: ""

            if (name?.contains("hp usb cash drawer", true) == true)
                usbDevices.add(UsbDeviceInfo("cashdrawer", "USB:${device.deviceId}", "HPCashdrawer", "HP"))
        }
    }
}
