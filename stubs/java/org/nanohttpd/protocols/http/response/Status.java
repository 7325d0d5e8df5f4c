/*
 * Stand-in for the NanoHTTPD 3 API (org.nanohttpd.protocols.http.response.Status), which is not
 * served: a small replacement over the served NanoHTTPD 2.3.1 (fi.iki.elonen). Only the members the
 * app calls.
 */
package org.nanohttpd.protocols.http.response;

/** HTTP response statuses, each handed on to the served status of the same name. */
public enum Status {
    OK;

    fi.iki.elonen.NanoHTTPD.Response.Status served() {
        return fi.iki.elonen.NanoHTTPD.Response.Status.valueOf(name());
    }
}
