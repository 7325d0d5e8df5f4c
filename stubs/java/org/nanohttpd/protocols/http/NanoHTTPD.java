/*
 * Stand-in for the NanoHTTPD 3 API (org.nanohttpd.protocols.http.NanoHTTPD), which is not served: a
 * small replacement that hands on to the served NanoHTTPD 2.3.1 (fi.iki.elonen.NanoHTTPD). Only the
 * members the app calls.
 */
package org.nanohttpd.protocols.http;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import org.nanohttpd.protocols.http.request.Method;
import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.util.IHandler;

/** An HTTP server on a host name and port; each request is answered by handle(session). */
public abstract class NanoHTTPD {
    private final Server server;
    private IHandler<IHTTPSession, Response> httpHandler;

    public NanoHTTPD(String hostname, int port) {
        server = new Server(hostname, port);
    }

    /** Starts listening; the socket read timeout is in milliseconds. */
    public void start(int timeout, boolean daemon) throws IOException {
        server.start(timeout, daemon);
    }

    public void stop() {
        server.stop();
    }

    public final boolean isAlive() {
        return server.isAlive();
    }

    public final void setHTTPHandler(IHandler<IHTTPSession, Response> handler) {
        httpHandler = handler;
    }

    /** Answers one request: by default with the handler set by setHTTPHandler. */
    public Response handle(IHTTPSession session) {
        return httpHandler.handle(session);
    }

    /** The served 2.3.1 server, answering each request through handle. */
    private class Server extends fi.iki.elonen.NanoHTTPD {
        Server(String hostname, int port) {
            super(hostname, port);
        }

        @Override
        public fi.iki.elonen.NanoHTTPD.Response serve(fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
            return handle(new Session(session)).served();
        }
    }

    /** A served 2.3.1 session seen through this API. */
    private static class Session implements IHTTPSession {
        private final fi.iki.elonen.NanoHTTPD.IHTTPSession served;

        Session(fi.iki.elonen.NanoHTTPD.IHTTPSession served) {
            this.served = served;
        }

        @Override
        public void parseBody(Map<String, String> files) throws IOException, fi.iki.elonen.NanoHTTPD.ResponseException {
            served.parseBody(files);
        }

        @Override
        public Map<String, List<String>> getParameters() {
            return served.getParameters();
        }

        @Override
        public Method getMethod() {
            for (Method method : Method.values()) {
                if (method.name().equals(served.getMethod().name())) return method;
            }
            return null;
        }

        @Override
        public String getUri() {
            return served.getUri();
        }

        @Override
        public String getRemoteIpAddress() {
            return served.getRemoteIpAddress();
        }
    }
}
