/*
 * Sends one request built by RequestFactory.createBankTransferEndRequest over the websocket client
 * and turns the reply into a ServiceResult. startRequest saves the event's state in the inherited
 * state field, and handleResponse pairs that saved state with the response, so startRequest must
 * run first for the result to carry the right state.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.banktransfer.BankTransferEndResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class BankTransferEndService extends AbstractServiceHandler<BankTransferEndResponse>
{

	public BankTransferEndService(NetworkClient network) {
		super(network);
	}

	@Override
	public void startRequest(SessionEvent sessionEvent) {
		SessionState sessionState = sessionEvent.state;
		this.state = sessionState;

		WebSocketClient client = (WebSocketClient) this.network;
		int requestId = client.nextRequestId();
		// The flag is read from the SessionData singleton when the request is sent, so it reflects
		// whatever was stored there before this call.
		boolean isVideoSuccessful = SessionData.getInstance().videoSuccessful;
		client.sendRequest(
				RequestFactory.createBankTransferEndRequest(requestId, client.sessionId, sessionState, isVideoSuccessful),
				sessionState
		);
	}

	@Override
	public ServiceResult<BankTransferEndResponse> handleResponse(WebSocketResponse response) {
		response.toString();

		return new ServiceResult<>(this.state, response);
	}

}
