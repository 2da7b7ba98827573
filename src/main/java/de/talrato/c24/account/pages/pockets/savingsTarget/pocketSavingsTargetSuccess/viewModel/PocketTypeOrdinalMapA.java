/*
 * Builds, once at class load, an int table indexed by PocketType ordinal: PocketInterest gives 1,
 * Pocket 2, JointPocket 3, and every other ordinal stays 0, so a switch can pick its case from a
 * constant's ordinal.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Lookup table from PocketType ordinals to switch case numbers.
 */
public abstract class PocketTypeOrdinalMapA {

	public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

	static {
		int[] ordinals = new int[PocketType.values().length];
		// Each entry is guarded on its own, so a constant missing from the loaded PocketType
		// leaves only its slot at 0.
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
