/*
 * Holds two lookup tables that turn enum ordinals into switch case numbers. Entry points OVERVIEW,
 * PUSH and EXTERN become 1, 2 and 3, and frequencies NONE and ONCE become 1 and 2.
 */
package de.talrato.c24.sca.pages.base.confirmation.viewmodel;

import de.talrato.c24.base.data.banking.enums.Frequency;
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint;

public abstract class ConfirmationViewModelSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$StrongCustomerAuthenticationEntryPoint;
   public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency;

   static {
      // The table is sized by the enum's constant count at runtime, so any constant without a case
      // keeps 0 and matches no case label.
      int[] entryPointMapping = new int[StrongCustomerAuthenticationEntryPoint.values().length];
      try {
         // Each assignment is guarded, so a constant absent at runtime leaves its slot at 0
         // instead of failing class initialisation.
         entryPointMapping[StrongCustomerAuthenticationEntryPoint.OVERVIEW.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         entryPointMapping[StrongCustomerAuthenticationEntryPoint.PUSH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         entryPointMapping[StrongCustomerAuthenticationEntryPoint.EXTERN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$navigation$entrypoints$StrongCustomerAuthenticationEntryPoint = entryPointMapping;
      int[] frequencyMapping = new int[Frequency.values().length];
      try {
         frequencyMapping[Frequency.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         frequencyMapping[Frequency.ONCE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency = frequencyMapping;
   }
}
