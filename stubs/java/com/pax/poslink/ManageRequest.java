/*
 * Stand-in for the PAX POSLink SDK (manage request), not the real thing: the terminal is a device
 * that can't be had here. The app only clears the link's slot for it.
 */
package com.pax.poslink;

/** A terminal management command. */
public class ManageRequest {
}
