package de.talrato.c24.insights.pages.contracts.edit.viewmodel;

import de.talrato.c24.base.delegates.input.InputType;

public abstract class ContractInputTypeSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$delegates$input$InputType;

   static {
      // Maps InputType ordinals to case numbers 1 to 3, and others stay 0. Each entry is guarded
      // so a missing constant is skipped.
      int[] switchMap = new int[InputType.values().length];
      try {
         switchMap[InputType.SingleChoice.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[InputType.Date.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[InputType.MultipleChoice.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$delegates$input$InputType = switchMap;
   }
}
