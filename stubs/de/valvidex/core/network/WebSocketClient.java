// Stand-in for the video-ident SDK's web-socket client: the AutoIdent server is not rebuilt, so the client is never
// online and a request is not sent; it numbers the requests and keeps the session's token.
package de.valvidex.core.network;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketRequest;

import java.util.concurrent.atomic.AtomicInteger;

public class WebSocketClient implements NetworkClient {
    private final AtomicInteger requestIds = new AtomicInteger();

    public String sessionId;
    public String sessionToken;
    public volatile boolean online;

    public WebSocketClient(String sessionToken) {
        this.sessionId = sessionToken;
        this.sessionToken = sessionToken;
    }

    public int nextRequestId() {
        return requestIds.incrementAndGet();
    }

    public int nextMessageId() {
        return nextRequestId();
    }

    /**
     * False: there is no server to take the request.
     */
    public boolean send(WebSocketRequest<?> request, SessionState state) {
        return online;
    }

    public boolean sendRequest(WebSocketRequest<?> request, SessionState state) {
        return send(request, state);
    }
}
