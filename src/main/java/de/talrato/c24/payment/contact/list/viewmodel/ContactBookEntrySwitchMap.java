/*
 * Fills a table indexed by ContactBookEntryEnum ordinal once, when the class initializes:
 * ContactMoneySend becomes case 1 and ContactMoneyReceive becomes case 2.
 */
package de.talrato.c24.payment.contact.list.viewmodel;

import de.talrato.c24.base.enums.ContactBookEntryEnum;

// Maps enum ordinals to the case indices of a switch statement.
public abstract class ContactBookEntrySwitchMap {

  public static final int[] $SwitchMap$de$check24$c24$base$enums$ContactBookEntryEnum;

  static {
    // Sized to the current constant count, so every other constant reads 0 and hits no case.
    int[] mapping = new int[ContactBookEntryEnum.values().length];
    try {
      // Catching NoSuchFieldError keeps initialization going when a constant is absent, leaving
      // that slot at 0.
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
