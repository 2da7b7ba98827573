// Stand-in for the video-ident SDK's session events (the AutoIdent server is not rebuilt): the user's answer whether the
// read document data are right.
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

public class OcrRequest extends SessionEvent<OcrRequest.Input> {
    public final Input input;

    public OcrRequest(SessionState state, boolean confirmed) {
        super(state, new Input(confirmed));
        this.input = payload;
    }

    public static class Input {
        public final boolean confirmed;

        public Input(boolean confirmed) {
            this.confirmed = confirmed;
        }
    }
}
