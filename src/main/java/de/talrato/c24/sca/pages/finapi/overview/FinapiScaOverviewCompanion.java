/*
 * Exposes one static OverviewDefaults instance; the private constructor prevents creating this
 * holder.
 */
package de.talrato.c24.sca.pages.finapi.overview;

public final class FinapiScaOverviewCompanion {
   public static final OverviewDefaults Companion = new OverviewDefaults(null);

   private FinapiScaOverviewCompanion() {
   }
}
