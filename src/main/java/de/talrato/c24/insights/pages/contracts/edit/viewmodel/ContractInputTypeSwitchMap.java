package de.talrato.c24.insights.pages.contracts.edit.viewmodel;

import de.talrato.c24.base.delegates.input.InputDelegateType;

public abstract class ContractInputTypeSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$delegates$input$InputDelegateType;

   static {
      // Maps InputDelegateType ordinals to case numbers 1 to 3, and others stay 0. Each entry is guarded
      // so a missing constant is skipped.
      int[] switchMap = new int[InputDelegateType.values().length];
      try {
         switchMap[InputDelegateType.SingleChoice.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[InputDelegateType.Date.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[InputDelegateType.MultipleChoice.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$delegates$input$InputDelegateType = switchMap;
   }
}
