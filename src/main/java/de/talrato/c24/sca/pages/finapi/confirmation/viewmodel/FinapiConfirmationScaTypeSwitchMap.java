/*
 * Maps SCAType ordinals to case numbers for the confirmation view model: Consent 1,
 * FundsConfirmation 2, HistoryAuthorisation 3, Payment 4.
 */
package de.talrato.c24.sca.pages.finapi.confirmation.viewmodel;

import de.talrato.c24.base.data.banking.sca.enums.SCAType;

public abstract class FinapiConfirmationScaTypeSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCAType;

   static {
      int[] mapping = new int[SCAType.values().length];
      try {
         // This numbering differs from the overview view model's SCAType table, so case numbers
         // from one must not be used with the other.
         mapping[SCAType.Consent.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SCAType.FundsConfirmation.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SCAType.HistoryAuthorisation.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SCAType.Payment.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCAType = mapping;
   }
}
