/*
 * Turns signup deep links into navigation data for the shortened signup welcome screen. parse
 * reports whether a link is one of the three signup paths, and resolveId names the matching path.
 * resolve starts a promo code fetch whenever a token is present. If no session is valid, resolve
 * then reads the personal data, from plain query parameters or by decryption. It returns either a
 * ShortenedSignUpScreen with a bundled argument set or a maintenance deep link when the Signup2
 * feature is blocked.
 */
package de.talrato.c24.signup.deeplink

import android.content.Context
import android.net.Uri
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.containsAnyElement
import de.talrato.c24.account.pages.savingsRules.selection.screen.invokeWithNonNullItems
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.common.CommonSessionStore
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.security.encryption.deeplinkpersonaldata.DeepLinkDataDecryptor
import de.talrato.c24.security.encryption.deeplinkpersonaldata.PersonalData
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.shortenedsignup.welcome.ShortenedSignUpWelcomeFragmentArgs

/**
 * Handles the signup deep links at these paths:
 * at /onboardingGeneric :
 * query parameters phonenumber, fullname, token, external_partner_name, lead, contract_type and origin
 * at /shortenOnboarding:
 * query parameters fullname, token, phonenumber and origin
 * at /onboardingDesktop
 * query parameters token, phonenumber, fullname and origin
 * Without plain personal data parameters, the personal data is decrypted from the deep link.
 */

class DeepLinkHandler(
    private val userRepository: AccountRepository,
    private val signupRepository: SignUpRepository,
    private val appState: CommonSessionStore,
    private val appConfigHolder: AppConfigRepository,
    private val deepLinkPersonalDataDecryptionHelper: DeepLinkDataDecryptor,
) : DeepLinkResolver {

    /**
     * Matches by substring on the URI without its query, so the order of supportedPaths decides
     * the result. first throws if no path matches, so this only works for URIs that parse
     * accepted.
     */
    override fun resolveId(deepLinkUri: Uri): String {
        val uriWithoutParams = deepLinkUri.uriWithoutQuery()
        return supportedPaths.first { uriWithoutParams.contains(it) }
    }

    override suspend fun resolve(context: Context, uri: Uri, forceResolve: Boolean): DeepLinkData? {
        val uriWithoutParams = uri.uriWithoutQuery()

        // The fetch is launched in the application scope and not awaited. It runs even when
        // resolve later returns null, for example for a logged-in user or missing values.
        uri.getQueryParameter("token")?.let { token ->
            launchInApplicationScope { signupRepository.fetchPromoCode(token) }
        }
        return when {
            uriWithoutParams.contains("/shortenOnboarding") || uriWithoutParams.contains(
                "/onboardingDesktop"
            ) -> {
                // A valid session yields null, so logged-in users are not routed into signup.
                if (appState.isSessionValid) null
                else {
                    // This may suspend while decrypting when the link carries none of the plain
                    // personal data parameters.
                    val personalData = uri.readPersonalData()
                    val fullName = personalData.fullName
                    val phoneNumber = personalData.phoneNumber
                    val origin = uri.getQueryParameter("origin")
                    val token = uri.getQueryParameter("token")

                    // deepLinkData is only assigned inside the block below. If that block does not
                    // run, resolve returns null.
                    var deepLinkData: DeepLinkData? = null
                    // The destructuring relies on this list order: fullName, phoneNumber, origin,
                    // token.
                    listOf(
                        fullName,
                        phoneNumber,
                        origin,
                        token
                    ).invokeWithNonNullItems { (fullNameValue, phoneNumberValue, originValue, tokenValue) ->
                        deepLinkData = if (appConfigHolder.isFeatureBlocked(FeatureEnum.Signup2)) {
                            // The Signup2 block is checked only inside the block, so a maintenance
                            // link is returned only for links carrying the required values.
                            appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.Signup2)
                        } else {
                            ShortenedSignUpScreen(
                                ShortenedSignUpWelcomeFragmentArgs(
                                    fullName = fullNameValue,
                                    phoneNumber = phoneNumberValue,
                                    source = originValue,
                                    leadToken = tokenValue,
                                    leadType = if (uriWithoutParams.contains("/onboardingDesktop")) {
                                        LeadType.Web
                                    } else {
                                        LeadType.Check24Giro
                                    },
                                    externalPartnerName = "",
                                    contractType = ""
                                ).toBundle()
                            )
                        }
                    }
                    deepLinkData
                }
            }
            // Unlike the shortened paths, this path does not require a phone number. A missing one
            // becomes an empty string in the arguments.
            uriWithoutParams.contains("/onboardingGeneric") -> {
                if (appState.isSessionValid) null
                else {
                    val personalData = uri.readPersonalData()
                    val phoneNumber = personalData.phoneNumber
                    val fullName = personalData.fullName
                    val origin =
                        uri.getQueryParameter("origin")
                    val token =
                        uri.getQueryParameter("token")
                    // This is a var so that it can be replaced by the partner name stored on the
                    // refreshed user's lead when the link gives none.
                    var partnerName =
                        personalData.externalPartnerName

                    val contractType =
                        uri.getQueryParameter("contract_type")

                    val type =
                        uri.getQueryParameter("lead")

                    // This refresh runs before the required values are checked, so it also happens
                    // for links that end up resolving to null. The name can still be null after
                    // it.
                    if (partnerName.isNullOrBlank()) {
                        partnerName =
                            userRepository.refreshUser()?.lead?.context?.externalPartner?.name
                    }

                    var deepLinkData: DeepLinkData? = null
                    // The indices follow the list order: 0 is fullName, 1 is origin and 2 is
                    // token.
                    listOf(fullName, origin, token).invokeWithNonNullItems { list ->
                        deepLinkData = if (appConfigHolder.isFeatureBlocked(FeatureEnum.Signup2)) {
                            appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.Signup2)
                        } else {
                            partnerName?.let { signupRepository.setPhoneNumber(it) }
                            ShortenedSignUpScreen(
                                ShortenedSignUpWelcomeFragmentArgs(
                                    fullName = list[0],
                                    phoneNumber = phoneNumber ?: "",
                                    source = list[1],
                                    leadToken = list[2],
                                    leadType = when (type) {
                                        LeadType.Energy.origin -> LeadType.Energy
                                        LeadType.BasicAccount.origin -> LeadType.BasicAccount
                                        LeadType.Check24Giro.origin -> LeadType.Check24Giro
                                        LeadType.TagesGeld.origin -> LeadType.TagesGeld
                                        else -> LeadType.Web
                                    },
                                    externalPartnerName = partnerName ?: "",
                                    contractType = contractType ?: ""
                                ).toBundle()
                            )
                        }
                    }
                    deepLinkData
                }
            }
            else -> null
        }
    }

    /**
     * needsLogin is always false because emptyPaths holds no entries.
     */
    override fun parse(deepLinkUri: Uri): CanHandleResult = deepLinkUri.uriWithoutQuery().run {
        CanHandleResult(
            canHandle = supportedPaths.any { contains(it) },
            needsLogin = emptyPaths.any { contains(it) }
        )
    }

    /**
     * If any one of the three names is present, all three are read from the query, and the absent
     * ones become null. For example, ?fullname=X gives a null phoneNumber, and decryption is
     * skipped entirely.
     */
    private suspend fun Uri.readPersonalData(): PersonalData {
        val names = listOf("fullname", "phonenumber", "external_partner_name")
        return if (queryParameterNames.containsAnyElement(names)){
            PersonalData(
                fullName = this.getQueryParameter("fullname"),
                phoneNumber = this.getQueryParameter("phonenumber"),
                externalPartnerName = this.getQueryParameter("external_partner_name")
            )
        }else{
             // Decryption is used only when none of the three plain parameters appear in the link.
             deepLinkPersonalDataDecryptionHelper.decryptDeepLink(this)
        }
    }

    companion object {
        /**
         * These paths are shared by parse and resolveId. Order matters to resolveId when a URI
         * contains more than one of them.
         */
        private val supportedPaths = listOf(
            "/shortenOnboarding",
            "/onboardingDesktop",
            "/onboardingGeneric"
        )

        /**
         * This list is empty, so parse never asks for a login.
         */
        private val emptyPaths = emptyList<String>()
    }
}
