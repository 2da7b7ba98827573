/*
 * Builds a table indexed by ContactBookEntryEnum ordinal during class initialization, with
 * ContactMoneySend set to 1 and ContactMoneyReceive set to 2.
 */
package de.talrato.c24.payment.contact.list.viewmodel;

import de.talrato.c24.base.enums.ContactBookEntryEnum;

// Maps enum ordinals to the case indices of a switch statement.
public abstract class ContactBookEntryActionSwitchMap {

  public static final int[] $SwitchMap$de$check24$c24$base$enums$ContactBookEntryEnum;

  static {
    // The array has one slot per enum constant, so any constant not set below keeps 0 and matches
    // no case.
    int[] mapping = new int[ContactBookEntryEnum.values().length];
    try {
      // If this constant is missing at run time, the NoSuchFieldError is swallowed and its slot
      // stays 0.
      mapping[ContactBookEntryEnum.ContactMoneySend.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[ContactBookEntryEnum.ContactMoneyReceive.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$base$enums$ContactBookEntryEnum = mapping;
  }
}
