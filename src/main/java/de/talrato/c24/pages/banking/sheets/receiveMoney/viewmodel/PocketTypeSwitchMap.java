/*
 * Builds a table at class load, indexed by PocketType ordinal, for switch statements:
 * PocketInterest gets 1, Pocket 2 and JointPocket 3. Other constants keep 0, and a
 * NoSuchFieldError for one constant only leaves its own slot at 0.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Maps the ordinals of {@link PocketType} to switch case indices.
 */
public abstract class PocketTypeSwitchMap {

	public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

	static {
		int[] map = new int[PocketType.values().length];
		try {
			map[PocketType.PocketInterest.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[PocketType.Pocket.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[PocketType.JointPocket.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$base$pockets$enums$PocketType = map;
	}
}
