// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the server's answer to the
// EMIRATES_NFC_DATA_PROCESS request; it only holds the values.
package de.valvidex.ai.websocket.emiratesnfc;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class EmiratesNfcDataProcessResponse extends WebSocketResponse<EmiratesNfcDataProcessResponse.Data> {

    public EmiratesNfcDataProcessResponse(int id, String token, SessionState nextState, Data data) {
        super(id, Command.EMIRATES_NFC_DATA_PROCESS, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {
    }
}
