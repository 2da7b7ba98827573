/*
 * Builds a table once, when the class loads, that gives each block state's ordinal a fixed case
 * number from 1 to 4 for switch branching.
 */
package de.talrato.c24.base.pages.generic.passwordVerification;

import de.talrato.c24.base.data.BlockState;

// Maps enum ordinals to switch case indices.
public abstract class BlockStateSwitchMap {
	public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

	static {
		// Unlisted states keep 0. A state missing at run time raises NoSuchFieldError, which is
		// caught, leaving its slot 0.
		int[] is = new int[BlockState.values().length];
		try {
			is[BlockState.SecurityLock.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[BlockState.DeviceLock.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[BlockState.LoginBlock.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[BlockState.TemporaryBlock.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$data$BlockState = is;
	}
}
