/*
 * Stand-in for the NanoHTTPD 3 API (org.nanohttpd.util.IHandler), which is not served: a small
 * replacement over the served NanoHTTPD 2.3.1 (fi.iki.elonen). Only the members the app calls.
 */
package org.nanohttpd.util;

/** Turns an input into an output, e.g. a request session into a response. */
public interface IHandler<I, O> {
    O handle(I input);
}
