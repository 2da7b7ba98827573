/*
 * Native processor states; the order matters because Processor$Result maps native indices to these
 * constants by ordinal.
 */
package com.microblink.blinkid.entities.processors;

public enum ProcessorState {

	Empty,

	Invalid,

	Valid
}
