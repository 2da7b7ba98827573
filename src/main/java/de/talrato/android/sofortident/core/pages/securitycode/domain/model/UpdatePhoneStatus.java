/*
 * Two-valued outcome of a phone number update, VALID or INVALID; getEntries returns an EnumEntries
 * list built once from values() at class load.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.model;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum UpdatePhoneStatus {
   VALID,
   INVALID;

   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<UpdatePhoneStatus> getEntries() {
      return $ENTRIES;
   }
}
