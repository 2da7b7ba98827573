/*
 * Holds one classification label and its probability, mapped by Jackson under classification and
 * probability; toString prints those same key names.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ClassificationResult {

	public static final String FIELD_CLASSIFICATION = "classification";
	public static final String FIELD_PROBABILITY = "probability";

	@JsonProperty(value = FIELD_CLASSIFICATION)
	private String classification;

	@JsonProperty(value = FIELD_PROBABILITY)
	private double probability;

	@JsonCreator
	public ClassificationResult(
		@JsonProperty(value = FIELD_CLASSIFICATION) String classification,
		@JsonProperty(value = FIELD_PROBABILITY) double probability
	) {
		this.classification = classification;
		this.probability = probability;
	}

	public String getClassification() {
		return classification;
	}

	public double getProbability() {
		return probability;
	}

	@Override
	public String toString() {
		return "{" +
			FIELD_CLASSIFICATION + "=" + classification +
			", " + FIELD_PROBABILITY + "=" + probability +
			"}";
	}

	/**
	 * Joins five parts with commas and no spaces. For example, ("IDCARD", "FRONT", "XX", "A", "1",
	 * 0.9) gives classification "IDCARD,FRONT,XX,A,1". A null part appears as "null".
	 */
	public ClassificationResult(String documentType, String side, String countryCode, String fileTypeCode, String fileCode, double probability) {
		this.classification = documentType + "," + side + "," + countryCode + "," + fileTypeCode + "," + fileCode;
		this.probability = probability;
	}
}
