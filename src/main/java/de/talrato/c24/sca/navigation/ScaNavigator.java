/*
 * Declares the navigation calls the SCA pages use to open confirmation and verification screens in
 * three variants, plus a skip variant of one confirmation step. Implementations decide how each
 * destination is reached.
 */
package de.talrato.c24.sca.navigation;

import de.talrato.c24.base.data.banking.enums.SecretType;
import de.talrato.c24.base.data.banking.sca.enums.SCASource;
import de.talrato.c24.base.data.banking.sca.enums.SCAType;
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint;
import de.talrato.c24.sca.pages.base.data.SCAConfirmationData;

import kotlin.Metadata;

@Metadata
public interface ScaNavigator {
   /**
    * Takes the entry point before the SCA id, while the verification calls take the SCA id first,
    * so arguments must be passed in each method's own order.
    */
   void navigateToFinapiScaConfirmation(StrongCustomerAuthenticationEntryPoint entryPoint, String scaId, SCASource source, SCAType scaType);

   void navigateToFinapiScaVerification(String scaId, StrongCustomerAuthenticationEntryPoint entryPoint, String value, SecretType secretType, SCASource source);

   /**
    * Receives all confirmation inputs bundled in one data object rather than as separate
    * arguments.
    */
   void navigateToPetafuelScaConfirmation(SCAConfirmationData data);

   void navigateToPetafuelScaVerification(String scaId, StrongCustomerAuthenticationEntryPoint entryPoint, String value, SecretType secretType, SCASource source);

   void navigateToWebAppConfirmation(SCAConfirmationData data);

   void navigateToWebAppScaVerification(String scaId, StrongCustomerAuthenticationEntryPoint entryPoint);

   /**
    * Has the same parameters in the same order as navigateToFinapiScaConfirmation.
    */
   void skipToFinapiScaConfirmation(StrongCustomerAuthenticationEntryPoint entryPoint, String scaId, SCASource source, SCAType scaType);
}
