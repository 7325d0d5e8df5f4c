/*
 * Stand-in for the PAX POSLink SDK (outcome of a peripheral command), not the real thing: the
 * terminal is a device that can't be had here. The app only takes it as a type.
 */
package com.pax.poslink.peripheries;

/** Why a peripheral command failed. */
public class ProcessResult {
    private final String message;

    ProcessResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
