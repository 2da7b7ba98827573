/*
 * Maps each of three environments to the cookie domain used for it. Every domain starts with a
 * dot, which under cookie domain rules also matches subdomains.
 */
package de.talrato.android.sofortident.core.shared.utils;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum CookieDomain {
   Production(".portal.example"),
   Integration(".portal-int.example"),
   Staging(".portal-test.example");

   /**
    * Built once from values(), so getEntries returns the same list object on every call.
    */
   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String domain;

   private CookieDomain(String domain) {
      this.domain = domain;
   }

   @NotNull
   public final String getDomain() {
      return this.domain;
   }

   @NotNull
   public static EnumEntries<CookieDomain> getEntries() {
      return $ENTRIES;
   }
}
