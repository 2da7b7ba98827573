/*
 * Builds a lookup table once, at class load, from each AragCtaItemType constant's ordinal to a
 * fixed case number from 1 to 6. Switch code can then branch on an int that does not depend on the
 * order in which the enum declares its constants.
 */
package de.talrato.c24.account.pages.aragAccountProtection.sheet.viewModel;

import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType;

public abstract class AragCtaItemTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$account$pages$aragAccountProtection$data$AragCtaItemType;

    static {
        // Sized from values().length so every ordinal indexes in range; constants not set below
        // keep the default 0.
        int[] mapping = new int[AragCtaItemType.values().length];
        // Each entry sits in its own try, so a constant that is missing at run time raises
        // NoSuchFieldError and leaves only that slot at 0 instead of failing class initialization.
        try {
            mapping[AragCtaItemType.PaymentAbuse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AragCtaItemType.UnauthorizedAccess.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AragCtaItemType.CardReading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AragCtaItemType.NotShippedProducts.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AragCtaItemType.AbuseOfVouchers.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AragCtaItemType.OtherBankAccounts.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$account$pages$aragAccountProtection$data$AragCtaItemType = mapping;
    }
}
