// Stand-in for the video-ident SDK's service result (the AutoIdent server is not rebuilt): the session state that a
// server answer belongs to, and the answer.
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class ServiceResult<R extends WebSocketResponse<?>> {
    public final SessionState state;
    public final R response;

    @SuppressWarnings("unchecked")
    public ServiceResult(SessionState state, WebSocketResponse response) {
        this.state = state;
        this.response = (R) response;
    }
}
