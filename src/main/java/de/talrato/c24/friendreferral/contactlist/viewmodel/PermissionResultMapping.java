/*
 * Fills the table once, when the class loads: GRANTED gets 1, NOT_GRANTED gets 2 and
 * NEVER_ASK_SELECTED gets 3, each stored at that constant's ordinal.
 */
package de.talrato.c24.friendreferral.contactlist.viewmodel;

import de.talrato.c24.base.util.PermissionResult;

// Ordinal lookup table used when switching over PermissionResult.
public abstract class PermissionResultMapping {
   public static final int[] $SwitchMap$de$check24$c24$base$util$PermissionResult;

   static {
      // The array is sized from values(), so every ordinal has a slot. Any constant not set below
      // keeps the default 0, which matches none of the case numbers.
      int[] mapping = new int[PermissionResult.values().length];
      // Each assignment catches NoSuchFieldError on its own. A missing constant then leaves its
      // slot at 0 without stopping the other entries.
      try {
         mapping[PermissionResult.GRANTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PermissionResult.NOT_GRANTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PermissionResult.NEVER_ASK_SELECTED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$de$check24$c24$base$util$PermissionResult = mapping;
   }
}
