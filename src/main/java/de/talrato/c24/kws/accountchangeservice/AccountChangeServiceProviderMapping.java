/*
 * Maps the ordinals of two AccountChangeServiceProvider constants to switch cases 1 and 2, once at
 * class load; every other constant stays 0.
 */
package de.talrato.c24.kws.accountchangeservice;

import de.talrato.c24.kws.data.network.AccountChangeServiceProvider;

public abstract class AccountChangeServiceProviderMapping {
	public static final int[] $SwitchMap$de$check24$c24$kws$data$network$AccountChangeServiceProvider;

	static {
		int[] mapping = new int[AccountChangeServiceProvider.values().length];
		// NoSuchFieldError is swallowed, so a missing constant leaves 0 rather than breaking class
		// initialization.
		try {
			mapping[AccountChangeServiceProvider.Check24.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AccountChangeServiceProvider.Finleap.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$de$check24$c24$kws$data$network$AccountChangeServiceProvider = mapping;
	}
}
