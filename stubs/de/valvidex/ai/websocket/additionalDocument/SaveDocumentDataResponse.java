// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the server's answer to the
// SUBMIT_DOCUMENT_DATA_INPUT request; it only holds the values.
package de.valvidex.ai.websocket.additionalDocument;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class SaveDocumentDataResponse extends WebSocketResponse<SaveDocumentDataResponse.Data> {

    public SaveDocumentDataResponse(int id, String token, SessionState nextState, Data data) {
        super(id, Command.SUBMIT_DOCUMENT_DATA_INPUT, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {
    }
}
