/*
 * Pairs a country code with the list of document types for it, mapped by Jackson under
 * country_code and document_types. ClassificationResponse keeps these in a map by key.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DocumentOption {

	public static final String FIELD_COUNTRY_CODE = "country_code";
	public static final String FIELD_DOCUMENT_TYPE = "document_types";

	@JsonProperty(value = FIELD_COUNTRY_CODE)
	private String countryCode;

	/**
	 * Public and non-final, so other code can replace the list directly. The list is stored as
	 * passed, not copied.
	 */
	@JsonProperty(value = FIELD_DOCUMENT_TYPE)
	public List<DocumentType> documentTypes;

	@JsonCreator
	public DocumentOption(@JsonProperty(value = FIELD_COUNTRY_CODE)
	final String countryCode,
			@JsonProperty(value = FIELD_DOCUMENT_TYPE) final List<DocumentType> documentTypes) {
		this.countryCode = countryCode;
		this.documentTypes = documentTypes;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public List<DocumentType> getDocumentTypes() {
		return documentTypes;
	}

	@Override
	public String toString() {
		return "{" +
			FIELD_COUNTRY_CODE + "=" + countryCode +
			", " + FIELD_DOCUMENT_TYPE + "=" + documentTypes +
			"}";
	}
}
