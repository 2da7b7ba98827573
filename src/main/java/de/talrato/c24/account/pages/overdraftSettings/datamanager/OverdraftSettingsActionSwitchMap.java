/*
 * Builds a static table at class load from OfferAction ordinals to case numbers: RequestOffer 1,
 * ReturnToOffer 2, None 3.
 */
package de.talrato.c24.account.pages.overdraftSettings.datamanager;

import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OfferAction;

public abstract class OverdraftSettingsActionSwitchMap {
    // Maps offer action ordinals to the case indices used in switch statements.
    public static final int[] $SwitchMap$de$check24$c24$account$pages$overdraftSettings$viewmodel$OfferAction;

    static {
        // A slot whose assignment fails with NoSuchFieldError stays 0, so a lookup for that
        // constant matches none of the cases 1 to 3.
        int[] cases = new int[OfferAction.values().length];
        try {
            cases[OfferAction.RequestOffer.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[OfferAction.ReturnToOffer.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[OfferAction.None.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$account$pages$overdraftSettings$viewmodel$OfferAction = cases;
    }
}
