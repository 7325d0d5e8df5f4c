/*
 * Stand-in for the NanoHTTPD 3 API (org.nanohttpd.protocols.http.response.Response), which is not
 * served: a small replacement over the served NanoHTTPD 2.3.1 (fi.iki.elonen). Only the members the
 * app calls.
 */
package org.nanohttpd.protocols.http.response;

/** An HTTP response: a served 2.3.1 response in a wrapper. */
public class Response {
    private final fi.iki.elonen.NanoHTTPD.Response served;

    private Response(fi.iki.elonen.NanoHTTPD.Response served) {
        this.served = served;
    }

    /** A response with the given status, MIME type and text as its whole body. */
    public static Response newFixedLengthResponse(Status status, String mimeType, String text) {
        return new Response(fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(status.served(), mimeType, text));
    }

    /** The served response that goes out on the wire. */
    public fi.iki.elonen.NanoHTTPD.Response served() {
        return served;
    }
}
