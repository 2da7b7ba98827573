/*
 * Three step states, each carrying a status string equal to its constant name; getStatus returns
 * that string and getEntries returns a cached EnumEntries list.
 */
package de.talrato.android.sofortident.core.shared.utils.enums;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum StepStatus {
   DONE("DONE"),
   ACTIVE("ACTIVE"),
   INACTIVE("INACTIVE");

   @NotNull
   private final String status;
   private static final EnumEntries $ENTRIES;

   private StepStatus(String status) {
      this.status = status;
   }

   @NotNull
   public final String getStatus() {
      return this.status;
   }

   @NotNull
   public static EnumEntries<StepStatus> getEntries() {
      return $ENTRIES;
   }

   static {
      // Runs after the constants exist, because values() needs them already built.
      $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }
}
