/*
 * Sends nothing at session start. Any response it is given is returned labelled with the START
 * state, whatever event was seen before.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;

public class StartSessionHandler implements Service2 {

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        SessionState sessionState = sessionEvent.state;
    }

    @Override
    public ServiceResult handleResponse(WebSocketResponse response) {
        return new ServiceResult<>(SessionState.START, response);
    }
}
