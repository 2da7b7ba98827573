// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the server's answer to the
// BANKTRANSFER_START request; it only holds the values.
package de.valvidex.ai.websocket.banktransfer;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class BankTransferStartResponse extends WebSocketResponse<BankTransferStartResponse.Data> {

    public BankTransferStartResponse(int id, String token, SessionState nextState, Data data) {
        super(id, Command.BANKTRANSFER_START, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {
    }
}
