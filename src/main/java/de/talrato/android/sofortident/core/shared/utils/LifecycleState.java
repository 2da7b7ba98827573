/*
 * Two-value lifecycle marker, STARTED and DETACHED, with a cached entries list returned by
 * getEntries.
 */
package de.talrato.android.sofortident.core.shared.utils;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum LifecycleState {
   STARTED,
   DETACHED;

   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<LifecycleState> getEntries() {
      return $ENTRIES;
   }
}
