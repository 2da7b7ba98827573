// Stand-in for the video-ident SDK's service interface (the AutoIdent server that answers its requests is not rebuilt):
// one step of the ident session that sends its request and turns the server's answer into a result. Handlers name the
// send step execute, sendRequest or startRequest; each reaches the next, so the one a handler overrides is run.
package de.valvidex.core.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;

public interface Service2 {

    default void execute(SessionEvent event) {
        sendRequest(event);
    }

    default void sendRequest(SessionEvent event) {
        startRequest(event);
    }

    default void startRequest(SessionEvent event) {
    }

    ServiceResult handleResponse(WebSocketResponse response);
}
