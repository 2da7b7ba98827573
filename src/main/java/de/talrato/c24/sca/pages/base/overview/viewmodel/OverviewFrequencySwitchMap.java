/*
 * Maps Frequency ordinals to switch case numbers, NONE to 1 and ONCE to 2. All other frequencies
 * keep 0 and so reach a switch's default branch.
 */
package de.talrato.c24.sca.pages.base.overview.viewmodel;

import de.talrato.c24.base.data.banking.enums.Frequency;

public abstract class OverviewFrequencySwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency;

   static {
      int[] mapping = new int[Frequency.values().length];
      try {
         mapping[Frequency.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Frequency.ONCE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$data$banking$enums$Frequency = mapping;
   }
}
