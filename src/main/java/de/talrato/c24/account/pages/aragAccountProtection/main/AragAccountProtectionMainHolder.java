/*
 * Exposes one shared ArgsHelper, built with a null argument when the class loads.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main;

public final class AragAccountProtectionMainHolder {
	private AragAccountProtectionMainHolder() {
	}

	public static final ArgsHelper instance
			= new ArgsHelper(null);
}
