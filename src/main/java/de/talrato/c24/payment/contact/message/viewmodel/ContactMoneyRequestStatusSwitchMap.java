/*
 * Fills a table indexed by ContactMoneyRequestStatus ordinal when the class initializes: Declined
 * gives case 1 and Cancelled gives case 2.
 */
package de.talrato.c24.payment.contact.message.viewmodel;

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus;

// Maps enum ordinals to the case indices of a switch statement.
public abstract class ContactMoneyRequestStatusSwitchMap {

  public static final int[] $SwitchMap$de$check24$c24$base$data$contact$enums$ContactMoneyRequestStatus;

  static {
    // Every other status keeps 0, so a status that is neither Declined nor Cancelled reaches no
    // case.
    int[] mapping = new int[ContactMoneyRequestStatus.values().length];
    try {
      // A missing constant raises NoSuchFieldError, which is caught so that initialization
      // continues.
      mapping[ContactMoneyRequestStatus.Declined.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[ContactMoneyRequestStatus.Cancelled.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$base$data$contact$enums$ContactMoneyRequestStatus = mapping;
  }
}
