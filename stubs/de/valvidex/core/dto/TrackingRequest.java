// Stand-in for the video-ident SDK's session events (the AutoIdent server is not rebuilt): the confirmation that the
// document is tracked, with the state that came before it.
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

public class TrackingRequest extends SessionEvent<TrackingRequest.Input> {
    public final Input input;

    public TrackingRequest(SessionState state, SessionState previousState) {
        super(state, new Input(previousState));
        this.input = payload;
    }

    public static class Input {
        public final SessionState state;

        public Input(SessionState state) {
            this.state = state;
        }
    }
}
