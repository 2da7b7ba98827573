/*
 * The three kinds of SSO user, from ANONYMOUS up to LOGGED_IN_WITH_POINT_PROGRAM, with a cached
 * entries list.
 */
package de.talrato.android.sofortident.core.shared.utils;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum SsoUserType {
   ANONYMOUS,
   LOGGED_IN,
   LOGGED_IN_WITH_POINT_PROGRAM;

   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<SsoUserType> getEntries() {
      return $ENTRIES;
   }
}
