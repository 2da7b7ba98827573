/*
 * Exposes one static DirectionsCompanion instance; the private constructor prevents creating this
 * holder.
 */
package de.talrato.c24.sca.pages.finapi.verification;

public final class FinapiScaVerificationCompanion {
   public static final DirectionsCompanion Companion = new DirectionsCompanion(null);

   private FinapiScaVerificationCompanion() {
   }
}
