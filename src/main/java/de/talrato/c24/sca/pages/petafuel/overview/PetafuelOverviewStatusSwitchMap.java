/*
 * Maps ScaLoadState ordinals to case numbers LOADING 1, SUCCESS 2 and ERROR 3, using the same
 * numbering as the other overview status table.
 */
package de.talrato.c24.sca.pages.petafuel.overview;

import de.talrato.c24.sca.pages.base.data.ScaLoadState;

public abstract class PetafuelOverviewStatusSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$sca$pages$base$data$LoadingStatus;

   static {
      // A state not assigned below reads 0, which matches no case.
      int[] mapping = new int[ScaLoadState.values().length];
      try {
         mapping[ScaLoadState.LOADING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ScaLoadState.SUCCESS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ScaLoadState.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$sca$pages$base$data$LoadingStatus = mapping;
   }
}
