/*
 * Stand-in for the PAX POSLink SDK (payment request), not the real thing: the terminal is a device
 * that can't be had here. Only the members the app calls.
 */
package com.pax.poslink;

import java.util.Arrays;
import java.util.List;

/** A sale, auth, post-auth, return, void or adjust for the terminal. Amounts are in cents. */
public class PaymentRequest {
    // the names the app passes; a name's code is its place in the list counted from 1, 0 is unknown
    static final List<String> TENDER_TYPES = Arrays.asList("CREDIT", "DEBIT", "CHECK", "EBT_FOODSTAMP",
            "EBT_CASHBENEFIT", "GIFT", "LOYALTY", "CASH", "EBT");
    static final List<String> TRANS_TYPES = Arrays.asList("SALE", "AUTH", "POSTAUTH", "VOID", "ADJUST", "RETURN");

    public int TenderType;
    public int TransType;
    public String Amount;
    public String TipAmt = "";
    public String ECRRefNum;
    public String OrigRefNum;
    /** Extra fields as a run of XML elements, e.g. {@code <TipRequest>1</TipRequest>}. */
    public String ExtData = "";

    public int ParseTenderType(String name) {
        return TENDER_TYPES.indexOf(name) + 1;
    }

    public int ParseTransType(String name) {
        return TRANS_TYPES.indexOf(name) + 1;
    }
}
