/*
 * Builds a table once, when the class loads, that gives each account plan's ordinal a fixed case
 * number from 1 to 4 for switch branching.
 */
package de.talrato.c24.base.pages.generic.nameOnCard.viewmodel;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

// Maps enum ordinals to switch case indices.
public abstract class AccountPlanSwitchMap {
	public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

	static {
		// Unlisted plans keep 0. Each assignment catches NoSuchFieldError, so a plan missing at
		// run time leaves 0 and loading continues.
		int[] is = new int[AccountPlanEnum.values().length];
		try {
			is[AccountPlanEnum.C24Plus.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[AccountPlanEnum.C24Max.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[AccountPlanEnum.C24Smart.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[AccountPlanEnum.C24Basis.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = is;
	}
}
