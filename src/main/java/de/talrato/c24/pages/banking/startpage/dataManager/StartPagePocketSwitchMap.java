/*
 * Builds one table, once at class load, from PocketType ordinals to case numbers: Pocket 1,
 * JointPocket 2, PocketInterest 3, any other type 0. It matches the PocketType table in
 * SingleTransactionSwitchMaps but is a separate array.
 */
package de.talrato.c24.pages.banking.startpage.dataManager;

import de.talrato.c24.base.pockets.enums.PocketType;

public abstract class StartPagePocketSwitchMap {
	public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

	static {
		int[] pocketTypeMap = new int[PocketType.values().length];
		try {
			pocketTypeMap[PocketType.Pocket.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			pocketTypeMap[PocketType.JointPocket.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			pocketTypeMap[PocketType.PocketInterest.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$pockets$enums$PocketType = pocketTypeMap;
	}
}
