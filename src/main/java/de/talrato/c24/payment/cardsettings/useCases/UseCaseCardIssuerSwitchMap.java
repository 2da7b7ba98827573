/*
 * Table indexed by CardIssuerSource ordinal that numbers the three listed issuers 1 to 3 and
 * leaves every other issuer at 0, for a switch over issuer source.
 */
package de.talrato.c24.payment.cardsettings.useCases;

import de.talrato.c24.base.data.banking.card.CardIssuerSource;

public abstract class UseCaseCardIssuerSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$card$CardIssuerSource;

    static {
        int[] ordinals = new int[CardIssuerSource.values().length];
        // Each entry has its own try, so a constant absent from the enum at run time leaves that
        // slot at 0 instead of failing class initialization.
        try {
            ordinals[CardIssuerSource.PETAFUEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardIssuerSource.PAYMENTOLOGY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardIssuerSource.BANKVERLAG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$card$CardIssuerSource = ordinals;
    }
}
