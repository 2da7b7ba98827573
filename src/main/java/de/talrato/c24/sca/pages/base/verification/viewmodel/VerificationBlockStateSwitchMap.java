/*
 * Maps BlockState ordinals to switch case numbers 1 to 4 for SecurityLock, LoginBlock,
 * TemporaryBlock and DeviceLock; any other state keeps 0.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel;

import de.talrato.c24.base.data.BlockState;

public abstract class VerificationBlockStateSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

   static {
      // The array length follows the enum's size at runtime, so newer states fit without an index
      // error and simply map to 0.
      int[] mapping = new int[BlockState.values().length];
      try {
         mapping[BlockState.SecurityLock.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BlockState.LoginBlock.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BlockState.TemporaryBlock.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BlockState.DeviceLock.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$data$BlockState = mapping;
   }
}
