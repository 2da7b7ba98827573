/*
 * Builds a table once, at class initialization, that turns a StartPageOnboardingEntityType ordinal
 * into a fixed case number. The six listed constants get 1 through 6 in the order written below.
 * Constants that are not listed keep Java's default 0, which matches no case number. The array is
 * public and final, so readers index it with value.ordinal() and read the number back.
 */
package de.talrato.c24.pages.banking.startpage.viewModel;

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType;

// Ordinal lookup table for switches over StartPageOnboardingEntityType.
public abstract class OnboardingEntityTypeOrdinalMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$startPageOnboarding$StartPageOnboardingEntityType;

    static {
        // Sizing from values() makes every ordinal a valid index, including ordinals of constants
        // not listed here.
        int[] ordinals = new int[StartPageOnboardingEntityType.values().length];
        try {
            // Each assignment has its own try. A constant missing at run time only leaves its own
            // slot at 0, and the remaining entries are still filled.
            ordinals[StartPageOnboardingEntityType.AccountChangeService.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StartPageOnboardingEntityType.Cashback.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StartPageOnboardingEntityType.Girocard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StartPageOnboardingEntityType.Pocket.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StartPageOnboardingEntityType.GooglePay.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StartPageOnboardingEntityType.TaxExemption.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$banking$startPageOnboarding$StartPageOnboardingEntityType = ordinals;
    }
}
