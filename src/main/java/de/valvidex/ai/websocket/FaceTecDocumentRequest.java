/*
 * Models a request that sends an ID scan string and up to three images, together with id, token
 * and session state. Unlike the other requests in this package, the command is read from JSON
 * rather than fixed, so one class can carry several commands. The version is still
 * Version.getCurrent().
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class FaceTecDocumentRequest extends WebSocketRequest<FaceTecDocumentRequest.Data>{
	@JsonCreator
	public FaceTecDocumentRequest(@JsonProperty("id") int id,
								  @JsonProperty("command") Command command,
								  @JsonProperty("token") String token,
								  @JsonProperty("data") Data data,
								  @JsonProperty("state") SessionState state) {
		// The command is passed through unchanged; a null command from JSON reaches the superclass
		// as null.
		super(id, command, Version.getCurrent(), token, data, state);
	}

	public static class Data implements DataPayload {

		/**
		 * These constants are shared by the field annotations and the creator parameters, so both
		 * use the same JSON names.
		 */
		private static final String ID_SCAN = "id_scan";
		private static final String IMAGE_1 = "image1";
		private static final String IMAGE_2 = "image2";
		private static final String IMAGE_3 = "image3";

		@JsonProperty(value = ID_SCAN)
		private final String idScan;

		@JsonProperty(value = IMAGE_1)
		private final byte[] image1;

		@JsonProperty(value = IMAGE_2)
		private final byte[] image2;

		@JsonProperty(value = IMAGE_3)
		private final byte[] image3;

		@JsonCreator
		public Data(@JsonProperty(value = ID_SCAN) String idScan,
					@JsonProperty(value = IMAGE_1) byte[] image1,
					@JsonProperty(value = IMAGE_2) byte[] image2,
					@JsonProperty(value = IMAGE_3) byte[] image3) {
			this.idScan = idScan;
			this.image1 = image1;
			this.image2 = image2;
			this.image3 = image3;
		}

		public String getIdScan() {
			return idScan;
		}

		public byte[] getImage1() {
			return image1;
		}

		public byte[] getImage2() {
			return image2;
		}

		public byte[] getImage3() {
			return image3;
		}

		/**
		 * Prints only whether each field is non-null, never the scan text or image bytes. For
		 * example, only idScan set gives "Data{idScan present?true, image1 present?false, image2
		 * present?false, image3 present?false}".
		 */
		@Override
		public String toString() {
			return "Data{" +
				"idScan present?" + (idScan != null) +
				", image1 present?" + (image1 != null) +
				", image2 present?" + (image2 != null)+
				", image3 present?" + (image3 != null) +
				'}';
		}
	}

}
