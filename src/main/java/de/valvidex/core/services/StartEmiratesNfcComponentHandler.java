/*
 * Asks the server to start the Emirates NFC component, sending the request id, session token and
 * event state. It returns the reply wrapped with that state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.emiratesnfc.StartEmiratesNfcComponentResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class StartEmiratesNfcComponentHandler extends AbstractServiceHandler<StartEmiratesNfcComponentResponse> {

    public StartEmiratesNfcComponentHandler(NetworkClient networkClient) {
        super(networkClient);
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        // Must be set before sending, because handleResponse in the base class reads it to label
        // the reply.
        state = sessionEvent.state;
        // The client must be a WebSocketClient, or this cast throws ClassCastException.
        WebSocketClient websocketNetworkClient = (WebSocketClient) network;
        websocketNetworkClient.send(RequestFactory.createStartEmiratesNfcComponentRequest(
                websocketNetworkClient.nextRequestId(), websocketNetworkClient.sessionToken, state), state);
    }

    @Override
    public ServiceResult<StartEmiratesNfcComponentResponse> handleResponse(WebSocketResponse response) {
        ServiceResult<StartEmiratesNfcComponentResponse> result = super.handleResponse(response);
        response.toString();
        return result;
    }
}
