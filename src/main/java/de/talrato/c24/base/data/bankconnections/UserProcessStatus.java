/*
 * Lists the process states usable as the status filter for running-process requests. getEntries
 * returns a list built once from values(), in declaration order.
 */
package de.talrato.c24.base.data.bankconnections;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum UserProcessStatus {
   IN_PROGRESS,
   COMPLETED;
   
   private static final EnumEntries<UserProcessStatus> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   
   @NotNull
   public static EnumEntries<UserProcessStatus> getEntries() {
      return ENTRIES;
   }
}
