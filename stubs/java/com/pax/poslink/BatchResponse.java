/*
 * Stand-in for the PAX POSLink SDK (batch response), not the real thing: the terminal is a device
 * that can't be had here. Only the members the app calls.
 */
package com.pax.poslink;

/** The terminal's answer to a BatchRequest. ResultCode "000000" is success. */
public class BatchResponse {
    public String ResultCode = "";
    public String ResultTxt = "";
}
