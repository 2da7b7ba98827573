/*
 * Builds a table, once at class load, from each CardNetwork ordinal to a fixed case number 1 to 5,
 * so a switch can branch on stable numbers. Unlisted ordinals stay 0.
 */
package de.talrato.googlepay.extensions;

import de.talrato.googlepay.data.CardNetwork;

public abstract class CardNetworkExtensions {
    // Maps CardNetwork ordinals to switch case indices
    public static final int[] $SwitchMap$de$check24$googlepay$data$CardNetwork;

    static {
        int[] is = new int[CardNetwork.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught and that entry stays 0.
        try {
            is[CardNetwork.Amex.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardNetwork.Discover.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardNetwork.Interac.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardNetwork.MasterCard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardNetwork.Visa.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$googlepay$data$CardNetwork = is;
    }
}
