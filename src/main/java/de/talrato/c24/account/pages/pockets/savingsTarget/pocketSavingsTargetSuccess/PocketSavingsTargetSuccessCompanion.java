/*
 * Holds one shared PocketSavingsTargetSuccessDefaults, built with a null argument when the class
 * loads; the private constructor stops instances.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess;

public final class PocketSavingsTargetSuccessCompanion {

	public static final PocketSavingsTargetSuccessDefaults companion = new PocketSavingsTargetSuccessDefaults(null);

	private PocketSavingsTargetSuccessCompanion() {

	}		
}
