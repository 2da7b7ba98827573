/*
 * A holder that cannot be instantiated; it publishes one ArgsDefaultsHelper, constructed with null
 * at class load, as its companion.
 */
package de.talrato.c24.kws.accountchangeservice;

public final class AccountChangeServiceHolder {
	public static final ArgsDefaultsHelper companion = new ArgsDefaultsHelper(null);

	private AccountChangeServiceHolder() {}
}
