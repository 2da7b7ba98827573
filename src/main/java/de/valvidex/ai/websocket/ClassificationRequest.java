/*
 * Models a classification request carrying a captured image, its corners and a top value, sent
 * with id, token and session state. Jackson maps it through the annotated constructor and fields.
 * The command is always CLASSIFICATION, and the version is taken from Version.getCurrent() at
 * construction.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class ClassificationRequest extends WebSocketRequest<ClassificationRequest.Data> {

	@JsonCreator
	public ClassificationRequest(
		@JsonProperty("id") int id,
		@JsonProperty("token") String token,
		@JsonProperty("state") SessionState state,
		@JsonProperty("data") ClassificationRequest.Data data) {
		super(id, Command.CLASSIFICATION, Version.getCurrent(), token, data, state);
	}

	public static class Data implements DataPayload {

		public static final String FIELD_TOP = "top";

		@JsonProperty(value = "corners")
		private final Corners corners;

		@JsonProperty(value = FIELD_TOP)
		private final int top;

		/**
		 * The byte array is stored by reference, so a caller changing it afterwards changes this
		 * payload.
		 */
		@JsonProperty(value = "image")
		private final byte[] image;

		@JsonCreator
		public Data(@JsonProperty(value = "corners") Corners corners,
					@JsonProperty(value = "top") int top,
					@JsonProperty(value = "image") byte[] image) {
			this.corners = corners;
			this.top = top;
			this.image = image;
		}

		public Corners getCorners() {
			return corners;
		}

		public byte[] getImage() {
			return image;
		}

		public int getTop() {
			return top;
		}

		/**
		 * Leaves out the image bytes, printing only corners and top.
		 */
		@Override
		public String toString() {
			return "Data{" +
				"corners=" + corners +
				", top=" + top +
				'}';
		}
	}
}
