package com.microblink.blinkid.entities.recognizers;

/**
 * All possible recognizer states.
 */
public enum RecognizerState {

	/**
	 * Declaration order fixes each constant's ordinal, so reordering changes ordinal-based
	 * mappings.
	 */
	Empty,
	
	Uncertain,

	Valid,

	StageValid

}
