/*
 * Sends the request built by RequestFactory.createEsigningConsentScreenAndSendOtpSmsRequest and
 * reports the reply under the state that was saved when the request was sent. startRequest must
 * therefore run before handleResponse.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.esigning.EsigningConsentScreenAndSendOtpSmsResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class EsigningConsentService extends AbstractServiceHandler<EsigningConsentScreenAndSendOtpSmsResponse>
{

	public EsigningConsentService(NetworkClient network) {
		super(network);
	}

	@Override
	public void startRequest(SessionEvent sessionEvent) {
		SessionState sessionState = sessionEvent.state;
		this.state = sessionState;

		WebSocketClient client = (WebSocketClient) this.network;
		// No caller value reaches the boolean argument; every request from this service passes
		// true.
		client.sendRequest(
				RequestFactory.createEsigningConsentScreenAndSendOtpSmsRequest(client.nextRequestId(), client.sessionId, sessionState, true),
				sessionState
		);
	}

	@Override
	public ServiceResult<EsigningConsentScreenAndSendOtpSmsResponse> handleResponse(WebSocketResponse response) {
		response.toString();
		return new ServiceResult<>(this.state, response);
	}

}
