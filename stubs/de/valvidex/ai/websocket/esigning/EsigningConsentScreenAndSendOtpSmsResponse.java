// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the server's answer to the
// ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS request; it only holds the values.
package de.valvidex.ai.websocket.esigning;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class EsigningConsentScreenAndSendOtpSmsResponse extends WebSocketResponse<EsigningConsentScreenAndSendOtpSmsResponse.Data> {

    public EsigningConsentScreenAndSendOtpSmsResponse(int id, String token, SessionState nextState, Data data) {
        super(id, Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {
    }
}
