/*
 * Three environments, TEST, INTEGRATION and PRODUCTION, in that order; getEntries returns an
 * EnumEntries list of them built once from values() at class load.
 */
package de.talrato.android.sofortident.core.shared.utils.enums;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum Environment {
   TEST,
   INTEGRATION,
   PRODUCTION;

   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   private Environment() {
   }

   @NotNull
   public static EnumEntries<Environment> getEntries() {
      return $ENTRIES;
   }
}
