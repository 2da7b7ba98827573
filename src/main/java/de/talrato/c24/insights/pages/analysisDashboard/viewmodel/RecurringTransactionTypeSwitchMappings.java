/*
 * Assigns the case numbers 1 to 5 to Money, Electricity, Insurance, Credit and Dsl, indexed by
 * each constant's ordinal and filled once when the class initializes.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel;

import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType;

// Ordinal lookup table used by switches over RecurringTransactionType.
public abstract class RecurringTransactionTypeSwitchMappings {
  public static final int[] $SwitchMap$de$check24$c24$insights$data$contracts$data$RecurringTransactionType;

  static {
    // Any other constant keeps 0. A constant absent at runtime raises NoSuchFieldError, which is
    // caught so that class initialization continues with the remaining entries.
    int[] typeOrdinals = new int[RecurringTransactionType.values().length];
    try {
      typeOrdinals[RecurringTransactionType.Money.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      typeOrdinals[RecurringTransactionType.Electricity.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      typeOrdinals[RecurringTransactionType.Insurance.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      typeOrdinals[RecurringTransactionType.Credit.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      typeOrdinals[RecurringTransactionType.Dsl.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$de$check24$c24$insights$data$contracts$data$RecurringTransactionType = typeOrdinals;
  }
}
