/*
 * Fills, once at class initialization, an array that maps a StartPageOnboardingEntityType ordinal
 * to a case number. The six constants below get 1 to 6 in the order listed, and any other constant
 * reads 0. The table holds the same numbers as the other onboarding map in this package.
 */
package de.talrato.c24.pages.banking.startpage.viewModel;

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType;

// Ordinal lookup table for switches over StartPageOnboardingEntityType.
public abstract class OnboardingEntityTypeOrdinalMapAlt {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$startPageOnboarding$StartPageOnboardingEntityType;

    static {
        // One slot per declared constant, so indexing with any value's ordinal() stays in bounds.
        int[] ordinals = new int[StartPageOnboardingEntityType.values().length];
        try {
            // NoSuchFieldError is swallowed per entry, so one absent constant leaves only its own
            // slot at 0 and does not stop the later assignments.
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
