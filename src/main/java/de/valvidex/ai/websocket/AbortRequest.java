/*
 * Models an abort command sent over the WebSocket. Jackson builds it from id, token and a data
 * object holding a reason string. The constructor fixes the command to ABORT and the version to
 * Version.getCurrent(). DefaultState marks SessionState.NONE on this type.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@DefaultState(state = SessionState.NONE)
public class AbortRequest extends WebSocketRequest<AbortRequest.Data> {

	@JsonCreator
	public AbortRequest(
		@JsonProperty("id") int requestId,
		@JsonProperty("token") String token,
		@JsonProperty("data") Data requestData
	) {
		// No session state is read from JSON; null is passed for it.
		super(requestId, Command.ABORT, Version.getCurrent(), token, requestData, null);
	}

	public static class Data implements DataPayload {

		private static final String REASON = "reason";

		@JsonProperty(REASON)
		private final String reason;

		@JsonCreator
		public Data(@JsonProperty(REASON) String reason) {
			this.reason = reason;
		}

		public String getReason() {
			return reason;
		}

		/**
		 * Prints the reason under the AbortRequestData label.
		 */
		@Override
		public String toString() {
			return "AbortRequestData{" +
				"reason=" + reason +
				'}';
		}
	}
}
