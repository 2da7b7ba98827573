/*
 * Result base whose emptiness comes from native state: the returned index selects a ProcessorState
 * constant by ordinal.
 */
package com.microblink.blinkid.entities.processors;

import com.microblink.blinkid.entities.NativeObject;

public abstract class Processor$Result extends NativeObject {
	
	private static native int nativeGetState(long nativePtr);

	public Processor$Result(long nativePtr) {
		super(nativePtr);
	}

	@Override
	public final boolean isEmpty() {
		int stateIndex = nativeGetState(this.nativePtr);
		// Index 0 is Empty; an index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
		return ProcessorState.values()[stateIndex] == ProcessorState.Empty;
	}
	
}
