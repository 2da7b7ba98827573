/*
 * Builds two int tables indexed by enum ordinal that give each listed SCASource and
 * TransactionType constant a 1-based case number for switch statements. Both tables are filled
 * once in the static initializer and never change afterwards.
 */
package de.talrato.c24.util.deeplink;

import de.talrato.c24.base.data.banking.sca.enums.SCASource;
import de.talrato.c24.base.data.transaction.TransactionType;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class ScaSourceOrdinals {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource;
    public static final int[] $SwitchMap$de$check24$c24$base$data$transaction$TransactionType;

    static {
        // The length matches the current number of constants, so every ordinal is a valid index;
        // any constant not listed stays 0, which matches no case label and falls to default.
        int[] ordinals = new int[SCASource.values().length];
        try {
            // E.g. if Petafuel has ordinal 2, ordinals[2] becomes 1. NoSuchFieldError is swallowed
            // so that a constant missing at runtime leaves its slot 0 instead of failing class
            // initialisation.
            ordinals[SCASource.Petafuel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SCASource.Karma.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SCASource.Finapi.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SCASource.WebApp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SCASource.Investments.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource = ordinals;
        // Only MoneyRequestLeft gets a case (1); every other TransactionType maps to 0.
        int[] transactionOrdinals = new int[TransactionType.values().length];
        try {
            transactionOrdinals[TransactionType.MoneyRequestLeft.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$transaction$TransactionType = transactionOrdinals;
    }
}
