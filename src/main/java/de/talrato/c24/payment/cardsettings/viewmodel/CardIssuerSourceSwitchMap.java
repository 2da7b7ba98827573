/*
 * Issuer table indexed by ordinal that numbers only the first two listed constants 1 and 2. The
 * issuer that UseCaseCardIssuerSwitchMap numbers 3 stays 0 here, so the two tables disagree on it.
 */
package de.talrato.c24.payment.cardsettings.viewmodel;

import de.talrato.c24.base.data.banking.card.CardIssuerSource;

public abstract class CardIssuerSourceSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$card$CardIssuerSource;

    static {
        int[] ordinals = new int[CardIssuerSource.values().length];
        try {
            ordinals[CardIssuerSource.PETAFUEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardIssuerSource.PAYMENTOLOGY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$card$CardIssuerSource = ordinals;
    }
}
