/*
 * Three logging levels, each carrying a number, with a cached entries list.
 */
package de.talrato.android.sofortident.core.shared.utils;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum LoggerLevel {
   ERROR(1),
   WARNING(2),
   INFO(3);

   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   /**
    * The number rises as severity falls: ERROR is 1 and INFO is 3.
    */
   private final int level;

   private LoggerLevel(int level) {
      this.level = level;
   }

   public final int getLevel() {
      return this.level;
   }

   @NotNull
   public static EnumEntries<LoggerLevel> getEntries() {
      return $ENTRIES;
   }
}
