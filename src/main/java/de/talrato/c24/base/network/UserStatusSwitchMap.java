/*
 * Holds a table from UserStatusState ordinals to switch case numbers 1 to 3, built once when the
 * class loads.
 */
package de.talrato.c24.base.network;

import de.talrato.c24.base.data.UserStatusState;

/**
 * Ordinal lookup table used by switches over {@link UserStatusState}.
 */
public abstract class UserStatusSwitchMap {
  public static final int[] $SwitchMap$de$check24$c24$base$data$UserStatusState;

  static {
    int[] is = new int[UserStatusState.values().length];
    // Each lookup is guarded, so a constant missing at runtime leaves its slot at 0, which matches
    // no case, instead of failing class loading.
    try {
      is[UserStatusState.TerminatedByC24.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      is[UserStatusState.TerminatedByCustomer.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      is[UserStatusState.RejectedDuplicate.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$de$check24$c24$base$data$UserStatusState = is;
  }
}
