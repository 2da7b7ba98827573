/*
 * Models the face comparison reply: id, token, next session state, and a data object with one
 * boolean result. It uses the same COMPARISON command as FaceComparisonRequest, at the current
 * version.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class FaceComparisonResponse extends WebSocketResponse<FaceComparisonResponse.Data> {

	@JsonCreator
	public FaceComparisonResponse(@JsonProperty("id") int id,
								  @JsonProperty("token") String token,
								  @JsonProperty("next_state") SessionState nextState,
								  @JsonProperty("data") Data data) {
		super(id, Command.COMPARISON, Version.getCurrent(), token, data, nextState);
	}

	public static class Data implements DataPayload {

		@JsonProperty(value = "result")
		private final boolean result;

		@JsonCreator
		public Data(@JsonProperty(value = "result") boolean result) {
			this.result = result;
		}

		public boolean getResult() {
			return result;
		}

		/**
		 * The printed label reads FaceComparisonResponse although this is the nested Data, so log
		 * lines show the outer name.
		 */
		@Override
		public String toString() {
			return "FaceComparisonResponse{" +
				"result=" + result +
				'}';
		}
	}
}
