/*
 * Maps each StrongCustomerAuthenticationEntryPoint ordinal to a switch case number, with EXTERN as
 * case 1 and every other constant left at 0.
 */
package de.talrato.c24.sca.pages.base.confirmation;

import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint;

public abstract class ConfirmationEntryPointSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$StrongCustomerAuthenticationEntryPoint;

   static {
      int[] mapping = new int[StrongCustomerAuthenticationEntryPoint.values().length];
      try {
         // If EXTERN is absent at runtime, the error is swallowed and its slot stays 0.
         mapping[StrongCustomerAuthenticationEntryPoint.EXTERN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$navigation$entrypoints$StrongCustomerAuthenticationEntryPoint = mapping;
   }
}
