/*
 * Declares how the app opens the strong customer authentication screens. There is a confirmation
 * and a verification route for each of Finapi, Petafuel and the web app, plus a skip route for
 * Finapi.
 */
package de.talrato.c24.sca.navigation

import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.sca.pages.base.data.SCAConfirmationData

interface ScaNavigator {
    fun navigateToFinapiScaConfirmation(point: StrongCustomerAuthenticationEntryPoint?, merchant: String?, scaSource: SCASource, type: SCAType?)

    fun navigateToFinapiScaVerification(reference: String?, entryPoint: StrongCustomerAuthenticationEntryPoint?, sourceLabel: String?, secretType: SecretType, scaSource: SCASource)

    /**
     * The Petafuel and web app confirmations take one SCAConfirmationData bundle, while the Finapi
     * routes take separate arguments.
     */
    fun navigateToPetafuelScaConfirmation(data: SCAConfirmationData)

    fun navigateToPetafuelScaVerification(reference: String?, point: StrongCustomerAuthenticationEntryPoint?, merchant: String?, secretType: SecretType, scaSource: SCASource)

    fun navigateToWebAppConfirmation(data: SCAConfirmationData)

    fun navigateToWebAppScaVerification(reference: String?, point: StrongCustomerAuthenticationEntryPoint?)

    /**
     * Takes exactly the same arguments as navigateToFinapiScaConfirmation.
     */
    fun skipToFinapiScaConfirmation(point: StrongCustomerAuthenticationEntryPoint?, merchant: String?, scaSource: SCASource, type: SCAType?)
}
