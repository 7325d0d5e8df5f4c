/*
 * Stand-in for the PAX POSLink SDK (batch request), not the real thing: the terminal is a device that
 * can't be had here. Only the members the app calls.
 */
package com.pax.poslink;

import java.util.Arrays;
import java.util.List;

/** A batch command for the terminal. */
public class BatchRequest {
    // the names the app passes; a name's code is its place in the list counted from 1, 0 is unknown
    static final List<String> TRANS_TYPES = Arrays.asList("BATCHCLOSE");

    public int TransType;

    public int ParseTransType(String name) {
        return TRANS_TYPES.indexOf(name) + 1;
    }
}
