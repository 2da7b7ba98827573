/*
 * Builds an array indexed by Frequency ordinal that turns a constant into a case number. The
 * numbers follow a fixed order from ONCE=1 to ANNUALLY=6, so WEEKLY's slot holds 2.
 */
package de.talrato.c24.payment.moneytransfer.overview.bottomsheet;

import de.talrato.c24.base.data.banking.enums.Frequency;

/**
 * Ordinal lookup table used when switching over {@link Frequency}.
 */
public abstract class BottomSheetFrequencyMap {
	public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency;

	static {
		// The array is sized from values(), so every Frequency constant has a slot. Constants not
		// assigned below read 0.
		int[] mapping = new int[Frequency.values().length];
		// Catching NoSuchFieldError per entry keeps one missing constant from stopping the class
		// from loading; its slot simply stays 0.
		try {
			mapping[Frequency.ONCE.ordinal()] = 1;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[Frequency.WEEKLY.ordinal()] = 2;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[Frequency.MONTHLY.ordinal()] = 3;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[Frequency.QUARTERLY.ordinal()] = 4;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[Frequency.BIANNUALLY.ordinal()] = 5;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[Frequency.ANNUALLY.ordinal()] = 6;
		} catch ( NoSuchFieldError e ) {
		}
		$SwitchMap$de$check24$c24$base$data$banking$enums$Frequency = mapping;
	}
}
