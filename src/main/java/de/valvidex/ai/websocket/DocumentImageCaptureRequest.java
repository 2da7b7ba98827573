/*
 * Models a request that sends one captured document image with its corners, plus id, token and
 * session state. The command is fixed to DOCUMENT_IMAGE_CAPTURE at the current version. Jackson
 * maps it through the annotated constructor and fields.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class DocumentImageCaptureRequest extends WebSocketRequest<DocumentImageCaptureRequest.Data> {

	@JsonCreator
	public DocumentImageCaptureRequest(
		@JsonProperty("id") int id,
		@JsonProperty("data") Data data,
		@JsonProperty("token") String token,
		@JsonProperty("state") SessionState state
	) {
		super(id, Command.DOCUMENT_IMAGE_CAPTURE, Version.getCurrent(), token, data, state);
	}

	public static class Data implements DataPayload {

		@JsonProperty(value = "image")
		private final byte[] documentImage;

		@JsonProperty(value = "corners")
		private final Corners corners;

		@JsonCreator
		public Data(@JsonProperty(value = "image") byte[] documentImage, @JsonProperty(value = "corners") Corners corners) {
			this.corners = corners;
			this.documentImage = documentImage;
		}

		public Corners getCorners() {
			return corners;
		}

		public byte[] getDocumentImage() {
			return documentImage;
		}
	}
}
