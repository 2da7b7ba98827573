/*
 * Builds an int table, indexed by TransactionMessageType ordinal, once when the class initializes.
 * MoneyRequestRight maps to 1, ContactMessageRight to 2, MoneyRequestLeft to 3 and
 * ContactMessageLeft to 4.
 */
package de.talrato.c24.payment.contact.message.composable;

import de.talrato.c24.base.data.transaction.TransactionMessageType;

// Maps enum ordinals to the case indices of a switch statement.
public abstract class TransactionTypeSwitchMap {

  public static final int[] $SwitchMap$de$check24$c24$base$data$transaction$TransactionMessageType;

  static {
    // Any constant not listed below keeps the default 0 and matches no case. For example, a fifth
    // type would read 0.
    int[] mapping = new int[TransactionMessageType.values().length];
    try {
      // A NoSuchFieldError for a constant missing at run time is caught, so only that slot stays 0
      // and the other slots are still filled.
      mapping[TransactionMessageType.MoneyRequestRight.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[TransactionMessageType.ContactMessageRight.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[TransactionMessageType.MoneyRequestLeft.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[TransactionMessageType.ContactMessageLeft.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$base$data$transaction$TransactionMessageType = mapping;
  }
}
