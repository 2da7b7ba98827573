/*
 * Builds a table indexed by SecretType ordinal, once at class initialization, mapping PIN to case
 * 1 and TSP to case 2.
 */
package de.talrato.c24.payment.contact.verification;

import de.talrato.c24.base.data.banking.enums.SecretType;

// Maps enum ordinals to the case indices of a switch statement.
public abstract class SecretTypeSwitchMap {

  public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType;

  static {
    // Sized to all constants, so any SecretType other than PIN or TSP reads 0.
    int[] mapping = new int[SecretType.values().length];
    try {
      // A constant missing at run time raises NoSuchFieldError, which is caught so that only that
      // slot stays 0.
      mapping[SecretType.PIN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[SecretType.TSP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType = mapping;
  }
}
