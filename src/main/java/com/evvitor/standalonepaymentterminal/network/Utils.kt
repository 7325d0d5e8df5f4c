/*
 * Stateless helpers that hex-encode bytes, convert strings to UTF-8, read the Android device id
 * and find a local IP address.
 */
package com.evvitor.standalonepaymentterminal.network

import android.content.Context
import android.provider.Settings
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections

object Utils {

    fun bytesToHex(bytes: ByteArray): String {
        val sbuf = StringBuilder()
        for (idx in bytes.indices) {
            // Masking turns the signed byte into 0..255; values below 16 get a leading zero, so -1
            // becomes "FF" and 10 becomes "0A".
            val intVal = bytes[idx].toInt() and 0xff
            if (intVal < 0x10) sbuf.append("0")
            sbuf.append(Integer.toHexString(intVal).uppercase())
        }
        return sbuf.toString()
    }

    /**
     * Returns null instead of throwing if the encoding fails.
     */
    fun getUTF8Bytes(str: String): ByteArray? {
        return try {
            str.toByteArray(charset("UTF-8"))
        } catch (ex: Exception) {
            null
        }
    }

    fun getDeviceId(appContext : Context): String =
        Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Returns the first non-loopback address of the requested family on an up interface, in the
     * order the system lists them; returns an empty string when none matches or an exception
     * occurs.
     */
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                if (intf.isUp) {
                    val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                    for (addr in addrs) {
                        if (!addr.isLoopbackAddress) {
                            val sAddr = addr.hostAddress

                            // An address counts as IPv4 when its text has no colon.
                            val isIPv4 = sAddr.indexOf(':') < 0

                            if (useIPv4) {
                                if (isIPv4) return sAddr
                            } else {
                                if (!isIPv4) {
                                    val delim: Int =
                                        sAddr.indexOf('%') // drop ip6 zone suffix
                                    // The zone part after '%' is cut and the rest is uppercased,
                                    // so "fe80::1%wlan0" becomes "FE80::1".
                                    return if (delim < 0) {
                                        sAddr.uppercase()
                                    } else {
                                        sAddr.substring(0, delim).uppercase()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        } // eat exceptions
        return ""
    }
}
