// Stand-in for the video-ident SDK's session events (the AutoIdent server is not rebuilt): a step that carries a text
// payload, such as the data read from an ID card's chip.
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

public class PayloadEvent extends SessionEvent<PayloadEvent.Payload> {

    public PayloadEvent(SessionState state, String data) {
        super(state, new Payload(data));
    }

    public static class Payload {
        public final String data;

        public Payload(String data) {
            this.data = data;
        }
    }
}
