/*
 * Builds a table once, when the class loads, that gives each single sign-on feature type's ordinal
 * a fixed case number from 1 to 6, so a switch can branch on it.
 */
package de.talrato.c24.base.pages.sso;

import de.talrato.c24.base.enums.SsoFeatureType;

// Maps enum ordinals to switch case indices.
public abstract class SsoFeatureSwitchMap {
	public static final int[] $SwitchMap$de$check24$c24$base$enums$SsoFeatureType;

	static {
		// Slots for types not set below stay 0. Each assignment catches NoSuchFieldError, so a
		// type removed at run time leaves its slot 0 instead of breaking class loading.
		int[] is = new int[SsoFeatureType.values().length];
		try {
			is[SsoFeatureType.Start.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[SsoFeatureType.GoldClub.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[SsoFeatureType.Cashback.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[SsoFeatureType.ContractRecognition.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is[SsoFeatureType.ExtendedContractRecognition.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			is[SsoFeatureType.InvestmentOffering.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$enums$SsoFeatureType = is;
	}
}
