/*
 * Stand-in for the PAX POSLink SDK (report response), not the real thing: the terminal is a device
 * that can't be had here. Only the members the app calls.
 */
package com.pax.poslink;

/** The terminal's answer to a ReportRequest. */
public class ReportResponse {
    public String ResultCode = "";
    public String ResultTxt = "";
}
