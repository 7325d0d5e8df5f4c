/*
 * Stand-in for the NanoHTTPD 3 API (org.nanohttpd.protocols.http.request.Method), which is not
 * served: a small replacement over the served NanoHTTPD 2.3.1 (fi.iki.elonen). Only the members the
 * app calls.
 */
package org.nanohttpd.protocols.http.request;

/** The HTTP methods the app tells apart; IHTTPSession.getMethod gives null for any other. */
public enum Method {
    GET,
    POST
}
