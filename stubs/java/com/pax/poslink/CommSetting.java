/*
 * Stand-in for the PAX POSLink SDK (terminal link settings), not the real thing: the terminal is a
 * device that can't be had here. Only the members the app calls.
 */
package com.pax.poslink;

/** How the link reaches the terminal. The stand-in terminal answers whatever the link type. */
public class CommSetting {
    public String timeOut;
    public String destIP;
    public String destPort;
    public String macAddr;
    public String type;
    public String baudRate;
    public String serialPort;
}
