/*
 * Three outcomes of validating a code, VALID, EXPIRED or INVALID, in that declaration order;
 * getEntries returns an EnumEntries list built once from values().
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.model;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum ValidateCodeStatus {
   VALID,
   EXPIRED,
   INVALID;

   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ValidateCodeStatus> getEntries() {
      return $ENTRIES;
   }
}
