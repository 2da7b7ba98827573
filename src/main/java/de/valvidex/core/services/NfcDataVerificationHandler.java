/*
 * Asks the server to verify NFC data and sends the verification token held in SessionData. It
 * returns the reply paired with the request's state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.NfcDataVerificationResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class NfcDataVerificationHandler extends AbstractServiceHandler<NfcDataVerificationResponse> {

    public NfcDataVerificationHandler(NetworkClient networkClient) {
        super(networkClient);
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        // Stored so that the base handleResponse can label the reply with this request's state.
        state = sessionEvent.state;
        WebSocketClient websocketNetworkClient = (WebSocketClient) network;
        // The token is read from the shared session when the request is sent, so it must be set
        // before this call. Whatever value it holds, null included, goes to the request factory.
        String token = SessionData.getInstance().verificationToken;
        websocketNetworkClient.send(RequestFactory.createNfcDataVerificationRequest(
                websocketNetworkClient.nextRequestId(), websocketNetworkClient.sessionToken, state, token), state);
    }

    @Override
    public ServiceResult<NfcDataVerificationResponse> handleResponse(WebSocketResponse response) {
        ServiceResult<NfcDataVerificationResponse> result = super.handleResponse(response);
        response.toString();
        return result;
    }
}
