/*
 * Three flash settings: automatic, always on, or always off.
 */
package com.microblink.blinkid.entities.recognizers;

public enum FlashMode {
	
	AUTOMATIC,
	
	ALWAYS_ON,
	
	ALWAYS_OFF

}
