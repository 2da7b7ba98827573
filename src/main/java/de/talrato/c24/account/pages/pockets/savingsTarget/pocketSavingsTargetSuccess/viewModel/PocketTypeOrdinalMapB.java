/*
 * Builds, once at class load, an int table indexed by PocketType ordinal, with PocketInterest as
 * 1, Pocket as 2 and JointPocket as 3; any other ordinal reads 0, meaning no case applies.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Lookup table from PocketType ordinals to switch case numbers.
 */
public abstract class PocketTypeOrdinalMapB {

	public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

	static {
		int[] ordinals = new int[PocketType.values().length];
		// Separate try blocks mean a NoSuchFieldError for one absent constant is swallowed without
		// losing the other entries.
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
