/*
 * Fills a table from AragCtaItemType ordinal to switch case number once, at class load.
 * PaymentAbuse through OtherBankAccounts are numbered 1 to 6 in the order listed.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel;

import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType;

/**
 * Maps CTA item type ordinals to switch case indices.
 */
public abstract class AragCtaItemTypeSwitchMap {
  public static final int[] $SwitchMap$de$check24$c24$account$pages$aragAccountProtection$data$AragCtaItemType;

  static {
    // The table is sized by the current constant count, so any constant without an entry keeps the
    // default 0, which matches no case.
    int[] mapping = new int[AragCtaItemType.values().length];
    // Each lookup has its own try, so a NoSuchFieldError for one missing constant skips only that
    // entry.
    try {
      mapping[AragCtaItemType.PaymentAbuse.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AragCtaItemType.UnauthorizedAccess.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AragCtaItemType.CardReading.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AragCtaItemType.NotShippedProducts.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AragCtaItemType.AbuseOfVouchers.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AragCtaItemType.OtherBankAccounts.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$account$pages$aragAccountProtection$data$AragCtaItemType = mapping;
  }

}
