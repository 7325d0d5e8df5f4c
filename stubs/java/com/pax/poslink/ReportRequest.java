/*
 * Stand-in for the PAX POSLink SDK (report request), not the real thing: the terminal is a device
 * that can't be had here. Only the members the app calls.
 */
package com.pax.poslink;

import java.util.Arrays;
import java.util.List;

/** A report request; the app only uses it to turn a card type name into the terminal's code. */
public class ReportRequest {
    // the card types the stand-in terminal answers with; a name's code is its place counted from 1
    static final List<String> CARD_TYPES = Arrays.asList("VISA", "MASTERCARD", "AMEX", "DISCOVER");

    public int ParseCardType(String name) {
        return CARD_TYPES.indexOf(name) + 1;
    }
}
