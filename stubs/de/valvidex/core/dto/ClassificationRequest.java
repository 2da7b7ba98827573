// Stand-in for the video-ident SDK's session events (the AutoIdent server is not rebuilt): the document that the user
// picked by hand: its country and type.
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.SessionState;

public class ClassificationRequest extends SessionEvent<ClassificationRequest.Input> {
    public final String token;
    public final Input input;

    public ClassificationRequest(String token, String countryCode, DocumentType documentType) {
        super(SessionState.FRONT_MANUAL_CLASSIFICATION, new Input(countryCode, documentType));
        this.token = token;
        this.input = payload;
    }

    public static class Input {
        public final String documentName;
        public final DocumentType documentType;

        public Input(String documentName, DocumentType documentType) {
            this.documentName = documentName;
            this.documentType = documentType;
        }
    }
}
