/*
 * Builds, once at class load, an int table from PocketType ordinal to case number, where
 * PocketInterest is 1, Pocket 2 and JointPocket 3; all other ordinals stay 0, the array default.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Lookup table from PocketType ordinals to switch case numbers.
 */
public abstract class PocketTypeOrdinalMapC {

	public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

	static {
		int[] ordinals = new int[PocketType.values().length];
		// A constant that cannot be resolved raises NoSuchFieldError, which is caught so only that
		// slot keeps 0.
		try {
			ordinals[PocketType.PocketInterest.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[PocketType.Pocket.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[PocketType.JointPocket.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$pockets$enums$PocketType = ordinals;
	}
}
