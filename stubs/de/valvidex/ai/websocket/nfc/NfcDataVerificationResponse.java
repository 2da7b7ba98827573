// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the server's answer to the
// NFC_DATA_VERIFICATION request; it only holds the values.
package de.valvidex.ai.websocket.nfc;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class NfcDataVerificationResponse extends WebSocketResponse<NfcDataVerificationResponse.Data> {

    public NfcDataVerificationResponse(int id, String token, SessionState nextState, Data data) {
        super(id, Command.NFC_DATA_VERIFICATION, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {
    }
}
