// Stand-in for the video-ident SDK's session events (the AutoIdent server is not rebuilt): a step of the ident that the
// screen asks for, with the session state it runs in and what it carries.
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

public class SessionEvent<T> {
    public SessionState state;
    public T payload;

    public SessionEvent(SessionState state, T payload) {
        this.state = state;
        this.payload = payload;
    }
}
