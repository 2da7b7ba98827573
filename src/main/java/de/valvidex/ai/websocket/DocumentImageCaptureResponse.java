/*
 * Models the reply to a document image capture. It carries only id, token and next session state,
 * with a null payload, and the command is fixed to DOCUMENT_IMAGE_CAPTURE at the current version.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class DocumentImageCaptureResponse extends WebSocketResponse<DataPayload> {

	@JsonCreator
	public DocumentImageCaptureResponse(@JsonProperty("id") int id,
										@JsonProperty("token") String token,
										@JsonProperty("next_state") SessionState nextState) {
		super(id, Command.DOCUMENT_IMAGE_CAPTURE, Version.getCurrent(), token, null, nextState);
	}
}
