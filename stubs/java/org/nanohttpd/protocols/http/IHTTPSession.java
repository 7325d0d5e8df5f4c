/*
 * Stand-in for the NanoHTTPD 3 API (org.nanohttpd.protocols.http.IHTTPSession), which is not served:
 * a small replacement over the served NanoHTTPD 2.3.1 (fi.iki.elonen). Only the members the app
 * calls.
 */
package org.nanohttpd.protocols.http;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import org.nanohttpd.protocols.http.request.Method;

/** One HTTP request as the server received it. */
public interface IHTTPSession {
    /** Reads the request body: form fields go into the parameters, other content into files. */
    void parseBody(Map<String, String> files) throws IOException, fi.iki.elonen.NanoHTTPD.ResponseException;

    /** The query and form parameters, each name with all of its values. */
    Map<String, List<String>> getParameters();

    /** The request method, or null when it is none of those Method names. */
    Method getMethod();

    String getUri();

    /** The address of the host that sent the request ("127.0.0.1" for this machine's loopback). */
    String getRemoteIpAddress();
}
