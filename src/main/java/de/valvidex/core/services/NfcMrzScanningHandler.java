/*
 * Sends an NFC MRZ scanning request that carries only the request id, session token and event
 * state. The base class returns the reply wrapped with that state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.NfcMrzScanningResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class NfcMrzScanningHandler extends AbstractServiceHandler<NfcMrzScanningResponse> {

    public NfcMrzScanningHandler(NetworkClient networkClient) {
        super(networkClient);
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        // Stored so that the base handleResponse can label the reply. A reply that comes before
        // any send gets a null state.
        state = sessionEvent.state;
        // The client must be a WebSocketClient, or this cast throws ClassCastException.
        WebSocketClient websocketNetworkClient = (WebSocketClient) network;
        websocketNetworkClient.send(RequestFactory.createNfcMrzScanningRequest(
                websocketNetworkClient.nextRequestId(), websocketNetworkClient.sessionToken, state), state);
    }

    @Override
    public ServiceResult<NfcMrzScanningResponse> handleResponse(WebSocketResponse response) {
        ServiceResult<NfcMrzScanningResponse> result = super.handleResponse(response);
        response.toString();
        return result;
    }
}
