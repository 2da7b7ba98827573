/*
 * Exposes one static ArgsDefaults instance; the private constructor prevents creating this holder.
 */
package de.talrato.c24.sca.pages.petafuel.overview;

public final class PetafuelScaOverviewCompanion {
   public static final ArgsDefaults Companion = new ArgsDefaults(null);

   private PetafuelScaOverviewCompanion() {
   }
}
