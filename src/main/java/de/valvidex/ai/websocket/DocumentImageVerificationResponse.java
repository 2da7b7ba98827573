/*
 * Models the reply to a document image verification: id, token, next session state, and a data
 * object holding a boolean result and a message. The command is fixed to
 * DOCUMENT_IMAGE_VERIFICATION and the version to Version.getCurrent().
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class DocumentImageVerificationResponse extends WebSocketResponse<DocumentImageVerificationResponse.Data> {

	@JsonCreator
	public DocumentImageVerificationResponse(
		@JsonProperty("id") int id,
		@JsonProperty("token") String token,
		@JsonProperty("next_state") SessionState nextState,
		@JsonProperty("data") Data data
	) {
		super(id, Command.DOCUMENT_IMAGE_VERIFICATION, Version.getCurrent(), token, data, nextState);
	}

	public static class Data implements DataPayload {

		@JsonProperty("result")
		private final boolean result;
		@JsonProperty("message")
		private final String message;

		/**
		 * Both values are taken as given from JSON; a null message stays null.
		 */
		@JsonCreator
		public Data(@JsonProperty("result") boolean result, @JsonProperty("message") String message) {
			this.result = result;
			this.message = message;
		}

		public String getMessage() {
			return message;
		}

		public boolean getResult() {
			return result;
		}

		@Override
		public String toString() {
			return "DocumentImageVerificationRequestData{"
				+ "result=" + result
				+ ", message=" + message
				+ '}';
		}
	}
}
