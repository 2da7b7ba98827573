/*
 * Forwards the string carried by a PayloadEvent to the server in a request built by
 * RequestFactory.createEmiratesNfcDataProcessRequest. The event's state is saved first, and
 * handleResponse returns it together with the reply as a ServiceResult.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.emiratesnfc.EmiratesNfcDataProcessResponse;
import de.valvidex.core.dto.PayloadEvent;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class EmiratesNfcService extends AbstractServiceHandler<EmiratesNfcDataProcessResponse>
{

	public EmiratesNfcService(NetworkClient network) {
		super(network);
	}

	@Override
	public void startRequest(SessionEvent sessionEvent) {
		// Only a PayloadEvent is accepted here; any other SessionEvent throws ClassCastException
		// on this cast.
		SessionEvent event = (PayloadEvent) sessionEvent;
		SessionState sessionState = event.state;
		state = sessionState;
		// The payload must be a PayloadEvent.Payload, and its data string is passed to the request
		// unchanged.
		String data = ((PayloadEvent.Payload) event.payload).data;
		WebSocketClient client = (WebSocketClient) network;
		client.sendRequest(RequestFactory.createEmiratesNfcDataProcessRequest(client.nextRequestId(), client.sessionId, sessionState, data), sessionState);
	}

	@Override
	public ServiceResult<EmiratesNfcDataProcessResponse> handleResponse(WebSocketResponse response) {
		response.toString();
		return new ServiceResult<>(state, response);
	}
}
