/*
 * Models the abort reply. Only id and token are read; payload and next state are passed as null,
 * with the command fixed to ABORT at the current version.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@DefaultState(state = SessionState.NONE)
public class AbortResponse extends WebSocketResponse<DataPayload> {

	@JsonCreator
	public AbortResponse(
		@JsonProperty("id") int id,
		@JsonProperty("token") String token
	) {
		super(id, Command.ABORT, Version.getCurrent(), token, null, null);
	}
}
