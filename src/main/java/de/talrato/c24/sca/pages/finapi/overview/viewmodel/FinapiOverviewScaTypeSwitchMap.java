/*
 * Maps SCAType ordinals to case numbers for the overview view model: Payment 1, FundsConfirmation
 * 2, Consent 3, HistoryAuthorisation 4. Other types stay 0.
 */
package de.talrato.c24.sca.pages.finapi.overview.viewmodel;

import de.talrato.c24.base.data.banking.sca.enums.SCAType;

public abstract class FinapiOverviewScaTypeSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCAType;

   static {
      int[] mapping = new int[SCAType.values().length];
      try {
         // The order differs from the confirmation table, where Consent is 1 and Payment is 4, so
         // each table only fits its own switch.
         mapping[SCAType.Payment.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SCAType.FundsConfirmation.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SCAType.Consent.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SCAType.HistoryAuthorisation.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCAType = mapping;
   }
}
