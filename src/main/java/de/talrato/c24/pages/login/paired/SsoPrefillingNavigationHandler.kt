/*
 * Picks the sign-up step to open once SSO prefill data arrives, based on which fields are present
 * and marked valid. onPrefillData stores the response, then opens the email step or falls through
 * onPrefillSkipped, onPrefillFailed and onPrefillStarted, each of which reads the stored data and
 * does nothing while it is null. Name and gender are checked first, then address, ending in the
 * personal information step. isPrefillAvailable reads only its argument.
 */
package de.talrato.c24.pages.login.paired

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator

/**
 * Handles the navigation for SSO prefilling.
 */
public class SsoPrefillingNavigationHandler(
    private val navigationDelegate: PairedLoginNavigator,
) : SsoPrefillingNavigator {

    /**
     * Set only by onPrefillData; the later callbacks act only after it is non-null.
     */
    private var prefillingData: SsoPrefillingDataResponse? = null

    override fun isPrefillAvailable(preFillingData: SsoPrefillingDataResponse): Boolean {
        // If all required infos are present there is no reason to show the sso prefill screen.
        val missingAllRequiredInfos =
            !(
                preFillingData.firstName.orEmpty().isNotBlank() && preFillingData.firstNameValid == true &&
                    preFillingData.lastName.orEmpty().isNotBlank() &&
                    preFillingData.lastNameValid == true && preFillingData.gender != null &&
                    preFillingData.genderValid == true
                )
        // True only if name or gender is incomplete and email, date of birth and address are all
        // incomplete too; for example, a valid email alone makes it false.
        return (
            missingAllRequiredInfos &&
                (preFillingData.email.orEmpty().isBlank() || preFillingData.emailValid != true) &&
                (preFillingData.dateOfBirth.orEmpty().isBlank() || preFillingData.dateOfBirthValid != true) &&
                !AccountScreenUtils.hasCompleteAddress(preFillingData)
            )
    }

    override fun onPrefillData(preFillingData: SsoPrefillingDataResponse?) {
        prefillingData = preFillingData
        // A null response also takes this branch, since emailValid is then not true.
        if (preFillingData?.email.orEmpty().isBlank() || preFillingData?.emailValid != true) {
            navigationDelegate.navigateToSignUpEmail(AccountSignUpEntryPoint.SsoPreFilling, false, LeadType.Check24Giro)
        } else {
            onPrefillSkipped()
        }
    }

    override fun onPrefillStarted() {
        prefillingData?.let {
            navigationDelegate.navigateToAccountPersonalInformation(AccountSignUpEntryPoint.SsoPreFilling, false)
        }
    }

    override fun onPrefillSkipped() {
        prefillingData?.let {
            // If all required infos are present by the prefill start(!!) the process there
            if (
                it.firstName.orEmpty().isNotBlank() && it.firstNameValid == true &&
                it.lastName.orEmpty().isNotBlank() && it.lastNameValid == true &&
                it.gender != null && it.genderValid == true
            ) {
                // With name and gender complete, the address check decides the next step.
                onPrefillFailed()
            } else {
                navigationDelegate.navigateToSignUpName(AccountSignUpEntryPoint.SsoPreFilling, false)
            }
        }
    }

    override fun onPrefillFailed() {
        prefillingData?.let {
            // A complete address leads through onPrefillStarted to the personal information step.
            if (!AccountScreenUtils.hasCompleteAddress(it)) {
                navigationDelegate.navigateToSignUpAddress(AccountSignUpEntryPoint.SsoPreFilling, false)
            } else {
                onPrefillStarted()
            }
        }
    }
}
