/*
 * Builds a lookup table from ContractFieldType ordinals to case numbers 1 to 5 (single option,
 * date, number, amount, rate) for switch statements on that enum.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter;

import de.talrato.c24.base.data.contract.ContractFieldType;

public abstract class ContractFieldTypeSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$data$contract$ContractFieldType;

   static {
      // The table has one slot per enum constant, indexed by ordinal. Slots not set below stay 0,
      // which matches no case.
      int[] switchMap = new int[ContractFieldType.values().length];
      // Each entry is guarded, so a constant missing at run time raises NoSuchFieldError, which is
      // caught; its slot is skipped and left 0.
      try {
         switchMap[ContractFieldType.SELECT_SINGLE_OPTION.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[ContractFieldType.DATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[ContractFieldType.NUMBER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[ContractFieldType.AMOUNT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[ContractFieldType.RATE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$base$data$contract$ContractFieldType = switchMap;
   }
}
