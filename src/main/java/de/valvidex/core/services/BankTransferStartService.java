/*
 * Sends a request built by RequestFactory.createBankTransferStartRequest over the websocket client
 * and wraps the reply in a ServiceResult. handleResponse reports the state saved by startRequest,
 * so the two must be called in that order, and a second startRequest replaces the saved state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.banktransfer.BankTransferStartResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class BankTransferStartService extends AbstractServiceHandler<BankTransferStartResponse>
{

	public BankTransferStartService(NetworkClient network) {
		super(network);
	}

	@Override
	public void startRequest(SessionEvent sessionEvent) {
		SessionState sessionState = sessionEvent.state;
		this.state = sessionState;
		// The cast throws ClassCastException unless the injected client is a WebSocketClient.
		WebSocketClient client = (WebSocketClient) this.network;
		client.sendRequest(RequestFactory.createBankTransferStartRequest(client.nextRequestId(), client.sessionId, sessionState), sessionState);
	}

	@Override
	public ServiceResult<BankTransferStartResponse> handleResponse(WebSocketResponse response) {
		response.toString();

		return new ServiceResult<>(this.state, response);
	}

}
