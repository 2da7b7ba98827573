/*
 * Three recognizer modes: normal recognition and two test variants, recognition and detection.
 */
package com.microblink.blinkid.entities.recognizers;

public enum RecognizerMode {

	RECOGNITION,

	RECOGNITION_TEST,

	DETECTION_TEST
}
