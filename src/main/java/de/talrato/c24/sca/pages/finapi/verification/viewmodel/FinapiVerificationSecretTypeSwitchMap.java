/*
 * Maps SecretType ordinals to case numbers, PIN to 1 and TSP to 2. Every other secret type keeps 0
 * and falls to a switch's default branch.
 */
package de.talrato.c24.sca.pages.finapi.verification.viewmodel;

import de.talrato.c24.base.data.banking.enums.SecretType;

public abstract class FinapiVerificationSecretTypeSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType;

   static {
      int[] mapping = new int[SecretType.values().length];
      try {
         mapping[SecretType.PIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SecretType.TSP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType = mapping;
   }
}
