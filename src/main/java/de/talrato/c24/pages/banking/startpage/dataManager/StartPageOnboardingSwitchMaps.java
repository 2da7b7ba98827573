/*
 * Builds two ordinal-to-case-number tables once at class load, one for
 * StartPageOnboardingEntityType and one for AccountGender. Entity types map in listing order, from
 * AccountChangeService as 1 through GooglePay as 6, and genders map Female 1, Male 2, Diverse 3.
 * Each table is sized from values().length, so constants not listed keep 0, distinct from every
 * listed case.
 */
package de.talrato.c24.pages.banking.startpage.dataManager;

import de.talrato.c24.base.data.AccountGender;
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType;

public abstract class StartPageOnboardingSwitchMaps
{
	public static final int[] $SwitchMap$de$check24$c24$base$data$banking$startPageOnboarding$StartPageOnboardingEntityType;
	public static final int[] $SwitchMap$de$check24$c24$base$data$AccountGender;

	static {
		int[] entityTypeMap = new int[StartPageOnboardingEntityType.values().length];
		// Each entry has its own try, so a NoSuchFieldError for one absent constant leaves just
		// that slot 0 and initialization continues with the next.
		try {
			entityTypeMap[StartPageOnboardingEntityType.AccountChangeService.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			entityTypeMap[StartPageOnboardingEntityType.Cashback.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			entityTypeMap[StartPageOnboardingEntityType.Girocard.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			entityTypeMap[StartPageOnboardingEntityType.TaxExemption.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			entityTypeMap[StartPageOnboardingEntityType.Pocket.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			entityTypeMap[StartPageOnboardingEntityType.GooglePay.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$data$banking$startPageOnboarding$StartPageOnboardingEntityType = entityTypeMap;
		int[] genderMap = new int[AccountGender.values().length];
		try {
			genderMap[AccountGender.Female.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			genderMap[AccountGender.Male.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			genderMap[AccountGender.Diverse.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$data$AccountGender = genderMap;
	}
}
