/*
 * Sends a request built by RequestFactory.createFinishRequest, which takes only the request id and
 * session id. The event's state is still kept in sessionState so that handleResponse can return it
 * alongside the reply.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

public class FinishService implements Service2
{
  public SessionState sessionState;
  public NetworkClient network;

  public FinishService(NetworkClient network) {
    this.network = network;
  }

  @Override
  public void startRequest(SessionEvent request) {
    // The field and the local are assigned in one step, and the local is what gets passed to
    // sendRequest.
    SessionState state = this.sessionState = request.state;
    WebSocketClient client = (WebSocketClient) this.network;
    client.sendRequest(RequestFactory.createFinishRequest(client.nextRequestId(), client.sessionId), state);
  }

  @Override
  public ServiceResult handleResponse(WebSocketResponse response) {
    return new ServiceResult<>(this.sessionState, response);
  }
}
