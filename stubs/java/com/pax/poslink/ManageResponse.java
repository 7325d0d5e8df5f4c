/*
 * Stand-in for the PAX POSLink SDK (manage response), not the real thing: the terminal is a device
 * that can't be had here. Only the members the app calls.
 */
package com.pax.poslink;

/** The terminal's answer to a ManageRequest. */
public class ManageResponse {
    public String ResultCode = "";
    public String ResultTxt = "";
}
