package de.talrato.c24.payment.contact.permissionDecline.viewmodel;

import de.talrato.c24.base.util.PermissionResult;

// Maps enum ordinals to the case indices of a switch statement.
public abstract class PermissionDeclineStatusSwitchMap {

  /**
   * Indexed by PermissionResult ordinal: GRANTED 1, NOT_GRANTED 2, NEVER_ASK_SELECTED 3; other
   * constants stay 0 and hit no case.
   */
  public static final int[] $SwitchMap$de$check24$c24$base$util$PermissionResult;

  static {
    int[] mapping = new int[PermissionResult.values().length];
    // Separate guards mean a constant missing at run time zeroes only its own slot.
    try {
      mapping[PermissionResult.GRANTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[PermissionResult.NOT_GRANTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[PermissionResult.NEVER_ASK_SELECTED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$base$util$PermissionResult = mapping;
  }
}
