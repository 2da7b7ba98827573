/*
 * Maps each AccountEmployment ordinal to a case number for switch statements: Employed gives 1,
 * SelfEmployed gives 2, and any other constant stays 0.
 */
package de.talrato.c24.pages.profile.personaldata.viewmodel;

import de.talrato.c24.base.data.AccountEmployment;

public abstract class AccountEmploymentSwitchMap {
	public static final int[] $SwitchMap$de$check24$c24$base$data$AccountEmployment;

	static {
		int[] r0 = new int[AccountEmployment.values().length];
		// NoSuchFieldError is swallowed, so a constant that no longer exists leaves its slot at 0
		// instead of failing class initialization.
		try {
			r0[AccountEmployment.Employed.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			r0[AccountEmployment.SelfEmployed.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$base$data$AccountEmployment = r0;
	}
}
