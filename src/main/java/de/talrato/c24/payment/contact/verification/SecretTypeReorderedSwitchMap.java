/*
 * Builds a table indexed by SecretType ordinal for a switch, with TSP as case 1 and PIN as case 2.
 * This is the reverse of SecretTypeSwitchMap in this package.
 */
package de.talrato.c24.payment.contact.verification;

import de.talrato.c24.base.data.banking.enums.SecretType;

// Maps enum ordinals to the case indices of a switch statement.
public abstract class SecretTypeReorderedSwitchMap {

  public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType;

  static {
    // Unmapped constants stay 0 and match no case.
    int[] mapping = new int[SecretType.values().length];
    try {
      // If TSP is absent at run time, the NoSuchFieldError is caught and its slot stays 0.
      mapping[SecretType.TSP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[SecretType.PIN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType = mapping;
  }
}
