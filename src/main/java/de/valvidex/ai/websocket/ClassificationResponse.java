/*
 * Models the classification reply, read by Jackson from id, token, next_state and a data object.
 * The data keeps a list of classification results and a map of document options by key. Each is
 * wrapped read-only and replaced by an empty collection when absent, and unknown JSON properties
 * are ignored.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ClassificationResponse extends WebSocketResponse<ClassificationResponse.Data> {

	@JsonCreator
	public ClassificationResponse(
		@JsonProperty("id") int id,
		@JsonProperty("token") String token,
		@JsonProperty("next_state") SessionState nextState,
		@JsonProperty("data") Data data
	) {
		super(id, Command.CLASSIFICATION, Version.getCurrent(), token, data, nextState);
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Data implements DataPayload {

		private static final String FIELD_CLASSIFICATION_OPTIONS = "classification_options";

		@JsonProperty("classifications")
		@SwiftType(type = "[ClassificationResult]")
		private final List<ClassificationResult> classifications;

		@JsonProperty("classification_options")
		@SwiftType(type = "[String: ClassificationResult]")
		private final Map<String, ClassificationResult> classificationOptions;

		private static final String FIELD_DOCUMENT_OPTIONS = "document_options";
		@JsonProperty("document_options")
		@SwiftType(type = "[String: DocumentOption]")
		private final Map<String, DocumentOption> documentOptions;

		@JsonCreator
		public Data(
			@JsonProperty("classifications") List<ClassificationResult> classifications,
			@JsonProperty("document_options") Map<String, DocumentOption> documentOptions
		) {
			this.classificationOptions = Collections.emptyMap();
			// unmodifiableList is a read-only view, so later changes to the passed list still show
			// through. A missing classifications key gives null here, which becomes an empty list,
			// so getClassifications never returns null.
			this.classifications = null != classifications ? Collections.unmodifiableList(classifications) : Collections.emptyList();
			// Same rule for document options: JSON without document_options yields an empty map,
			// so getDocumentOptions().isEmpty() is true.
			this.documentOptions = null != documentOptions ? Collections.unmodifiableMap(documentOptions) : Collections.emptyMap();
		}

		public List<ClassificationResult> getClassifications() {
			return classifications;
		}
		public Map<String, DocumentOption> getDocumentOptions() {
			return documentOptions;
		}

		@Override
		public String toString() {
			return "Data{" +
				"classifications=" + classifications +
				", classificationOptions=" + documentOptions +
				'}';
		}
	}
}
