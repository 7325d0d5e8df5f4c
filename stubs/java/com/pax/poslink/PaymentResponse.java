/*
 * Stand-in for the PAX POSLink SDK (payment response), not the real thing: the terminal is a device
 * that can't be had here. Only the members the app calls.
 */
package com.pax.poslink;

/** The terminal's answer to a PaymentRequest. ResultCode "000000" is an approval; amounts are in cents. */
public class PaymentResponse {
    public String ResultCode = "";
    public String ResultTxt = "";
    public String ApprovedAmount = "";
    public String RefNum = "";
    public String AuthCode = "";
    public String HostCode = "";
    public String CardType = "";
    public String BogusAccountNum = "";
    /** Extra fields as a run of XML elements, e.g. {@code <TipAmount>500</TipAmount>}. */
    public String ExtData = "";
    /** The whole answer as the terminal sent it, one {@code Name=value} a line. */
    public String RawResponse = "";
}
