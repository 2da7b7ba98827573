/*
 * Turns each strong customer authentication step into a navigation request. Every method builds a
 * generated action object from one of the sca pages packages, wraps it in
 * NavigateByNavDirectionsWithData and hands it to the shared NavigationChannelHolder through
 * logNavigation. The class keeps no state of its own, so calls are independent and can come in any
 * order. The screen that opens next depends only on which method is called, because each method is
 * bound to one action class from a fixed overview, verification or confirmation package.
 */
package de.talrato.c24.sca.navigation

import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.sca.pages.base.data.SCAConfirmationData
import de.talrato.c24.sca.pages.finapi.overview.ActionNavigateToScaVerification as FinapiNavigateToScaVerification
import de.talrato.c24.sca.pages.finapi.overview.ActionNavigateToScaConfirmation as FinapiOverviewNavigateToScaConfirmationAction
import de.talrato.c24.sca.pages.finapi.verification.ActionNavigateToScaConfirmation as NavigateToScaConfirmationAction
import de.talrato.c24.sca.pages.petafuel.overview.ActionNavigateToScaVerification as PetafuelNavigateToScaVerification
import de.talrato.c24.sca.pages.petafuel.verification.ActionNavigateToScaConfirmation as PetafuelNavigateToScaConfirmationAction
import de.talrato.c24.sca.pages.webapp.overview.ActionNavigateToScaVerification as WebAppNavigateToScaVerification
import de.talrato.c24.sca.pages.webapp.verification.ActionNavigateToScaConfirmation as WebAppNavigateToScaConfirmation

/**
 * The injected holder is the only collaborator, and every method sends its action through it.
 */
class ScaNavigationDelegateImpl(
    private val navigationChannelHolder: NavigationChannelHolder
) : ScaNavigator {

    /**
     * Builds the verification package's confirmation action from loose fields instead of a
     * prebuilt SCAConfirmationData, so a null merchant or type is passed through unchanged.
     */
    override fun navigateToFinapiScaConfirmation(
        point: StrongCustomerAuthenticationEntryPoint?,
        merchant: String?,
        scaSource: SCASource,
        type: SCAType?
    ) {
        val action = NavigateToScaConfirmationAction(scaSource, point, merchant, type)
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(action))
    }

    override fun navigateToFinapiScaVerification(
        reference: String?,
        point: StrongCustomerAuthenticationEntryPoint?,
        merchant: String?,
        secretType: SecretType,
        scaSource: SCASource
    ) {
        // The action's argument order differs from this method's parameter order. Reference and
        // merchant are both String?, so swapping them would still compile but would silently send
        // each value to the wrong argument.
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                FinapiNavigateToScaVerification(
                    secretType,
                    scaSource,
                    reference,
                    point,
                    merchant
                )
            )
        )
    }

    /**
     * Forwards a ready SCAConfirmationData whole, while the Finapi confirmation assembles its
     * action arguments here.
     */
    override fun navigateToPetafuelScaConfirmation(data: SCAConfirmationData) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                PetafuelNavigateToScaConfirmationAction(data)
            )
        )
    }

    /**
     * Uses the same argument layout as the Finapi verification: secretType and scaSource first,
     * then reference, point and merchant.
     */
    override fun navigateToPetafuelScaVerification(
        reference: String?,
        point: StrongCustomerAuthenticationEntryPoint?,
        merchant: String?,
        secretType: SecretType,
        scaSource: SCASource
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                PetafuelNavigateToScaVerification(
                    secretType,
                    scaSource,
                    reference,
                    point,
                    merchant
                )
            )
        )
    }

    override fun navigateToWebAppConfirmation(data: SCAConfirmationData) {
        navigationChannelHolder
            .logNavigation(
                NavigateByNavDirectionsWithData(
                    WebAppNavigateToScaConfirmation(data)
                )
            )
    }

    /**
     * Needs only the reference and the entry point; no secret type, source or merchant reach this
     * verification action.
     */
    override fun navigateToWebAppScaVerification(
        reference: String?,
        point: StrongCustomerAuthenticationEntryPoint?
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                WebAppNavigateToScaVerification(
                    reference,
                    point
                )
            )
        )
    }

    /**
     * Uses the overview package's confirmation action instead of the verification package's one,
     * so the user goes from the overview straight to confirmation without passing the verification
     * screen.
     */
    override fun skipToFinapiScaConfirmation(
        point: StrongCustomerAuthenticationEntryPoint?,
        merchant: String?,
        scaSource: SCASource,
        type: SCAType?
    ) {
        val action =
            FinapiOverviewNavigateToScaConfirmationAction(scaSource, point, merchant, type)
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(action))
    }
}
