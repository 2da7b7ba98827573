/*
 * Builds a table once, at class load, indexed by AccountEditAction ordinal, that gives each of
 * five actions a case number from 1 to 5 for switch statements. Slots for unlisted constants stay
 * 0. Each assignment sits in its own try, so a missing constant (NoSuchFieldError) leaves the rest
 * of the table filled.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel;

import de.talrato.c24.pages.banking.accountEdit.enums.AccountEditAction;

/**
 * Maps the ordinals of {@link AccountEditAction} to switch case indices.
 */
public abstract class AccountEditActionSwitchMap {

	public static final int[] $SwitchMap$de$check24$c24$pages$banking$accountEdit$enums$AccountEditAction;

	static {
		int[] map = new int[AccountEditAction.values().length];
		try {
			map[AccountEditAction.ChangeAccountName.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[AccountEditAction.DownloadDocuments.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[AccountEditAction.MoreActions.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[AccountEditAction.ExemptionOrder.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[AccountEditAction.Termination.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$pages$banking$accountEdit$enums$AccountEditAction = map;
	}
}
