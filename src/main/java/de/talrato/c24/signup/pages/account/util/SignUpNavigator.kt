/*
 * Decides where the account sign-up flow goes next by checking the lead's UserData field by field
 * for missing entries. routeToSignUp and navigateToSignUpStep share the isUser helpers and pass
 * the chosen destination to AppNavigator. Both return false when they did not navigate, so
 * backToTalkWithLead and autoLogInDependingOnAcceptedConsent can fall back to another screen.
 * SignUpRepository supplies verification, marketing consent and the reset of the sign-up state.
 * The class keeps no state of its own; the methods that read the lead call refreshUser first.
 */
package de.talrato.c24.signup.pages.account.util

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isHighRiskEmployment
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountSelfEmployment
import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.signup.data.SignUpRepository
import javax.inject.Inject

class SignUpNavigator @Inject constructor(
    val navigationDelegate: AppNavigator,
    private val userRepository: AccountRepository,
    private val signupRepository: SignUpRepository,
) {

    /**
     * Returns false without navigating when the user, lead or lead user data cannot be loaded, or
     * when nothing is missing; otherwise it navigates and returns true.
     */
    suspend fun routeToSignUp(): Boolean {
        val item = userRepository.refreshUser() ?: return false
        val lead = item.lead ?: return false
        val userData = lead.userData ?: return false
        // One gap is enough here, since the nine checks are joined with OR.
        if (userData.email.isNullOrBlank() ||
            isUserNameMissing(userData) ||
            isUserAddressMissing(userData) ||
            userData.dateOfBirth.isNullOrBlank() ||
            userData.placeOfBirth.isNullOrBlank() ||
            userData.nationality.isNullOrBlank() ||
            userData.taxInformation.isNullOrEmpty() ||
            userData.employment == null ||
            isUserSelfEmploymentMissing(userData)
        ) {
            // isSignUpComplete reloads the user and is true only when every item is missing, so
            // the stored sign-up state is reset and the flow restarts at the email page; with some
            // data present, the prefilling page opens for the lead type resolved from the lead's
            // types.
            return if (isSignUpComplete()) {
                signupRepository.resetSignUp()
                navigationDelegate.navigateToSignUpEmail(AccountSignUpEntryPoint.Regular, false, LeadType.Check24Giro)
                true
            } else {
                navigationDelegate.navigateToAccountLeadPreFillingData(
                    LeadType.resolver
                        .findLeadType(item.lead?.types)
                )
                true
            }
        } else {
            return false
        }
    }

    @Suppress("CyclomaticComplexMethod")
    suspend fun navigateToSignUpStep(step: AccountFlowStep): Boolean {
        // The user is reloaded before the verification check, so a verified sign-up returns false
        // without any lead data being read.
        val item = userRepository.refreshUser()
        if (signupRepository.isVerified()) return false
        val userData = item?.lead?.userData ?: return false
        val isMissingEmail = userData.email.isNullOrBlank()
        val isMissingName = isUserNameMissing(userData)
        val isMissingAddress = isUserAddressMissing(userData)
        val isMissingDateOfBirth = userData.dateOfBirth.isNullOrBlank()
        val isMissingPlaceOfBirth = userData.placeOfBirth.isNullOrBlank()
        val isMissingNationality = userData.nationality.isNullOrBlank()
        val isMissingTaxId = userData.taxInformation.isNullOrEmpty()
        val isMissingEmployment = userData.employment == null || isUserSelfEmploymentMissing(userData)
        // Branches are tried top to bottom, so only the first gap in the order email, name,
        // address, personal information, employment, tax opens a page. A gap counts only if the
        // given step compares below that item's step: with only the name missing and a step below
        // Name, the name page opens and true is returned; with a step not below Name, else returns
        // false.
        when {
            isMissingEmail && step < AccountFlowStep.Email -> {
                navigationDelegate.navigateToSignUpEmail(AccountSignUpEntryPoint.Regular, false, LeadType.Check24Giro)
            }

            isMissingName && step < AccountFlowStep.Name -> {
                navigationDelegate.navigateToSignUpName(AccountSignUpEntryPoint.Regular, false)
            }

            isMissingAddress && step < AccountFlowStep.Address -> {
                navigationDelegate.navigateToSignUpAddress(AccountSignUpEntryPoint.Regular, false)
            }

            (isMissingDateOfBirth || isMissingPlaceOfBirth || isMissingNationality) &&
                step < AccountFlowStep.PersonalInformation -> {
                // Birth date, birth place and nationality share one page, so any one of them
                // missing sends the user there.
                navigationDelegate.navigateToAccountPersonalInformation(AccountSignUpEntryPoint.Regular, false)
            }

            isMissingEmployment && step < AccountFlowStep.Employment -> {
                navigationDelegate.navigateToSignupEmployment(false)
            }

            isMissingTaxId && step < AccountFlowStep.Tax -> {
                navigationDelegate.navigateToSignUpTax(false)
            }

            else -> return false
        }
        return true
    }

    /**
     * After the employment step of the onboarding: on to the next missing step, as the employment
     * save does, or else to the tax step.
     */
    suspend fun backToTalkWithLead() {
        // False covers both "no earlier gap" and "already verified", and both lead to the tax
        // page.
        if (!navigateToSignUpStep(AccountFlowStep.Employment)) {
            navigationDelegate.navigateToSignUpTax(false)
        }
    }

    /**
     * After the personal data page: with the marketing consent accepted the user goes straight to
     * the password input and logs in; otherwise the sign-up goes on at the first missing lead
     * data, or else at the next account step.
     */
    suspend fun autoLogInDependingOnAcceptedConsent() {
        // Only an explicit true counts as accepted; a null consent takes the same path as a
        // refusal.
        if (signupRepository.getMarketingConsent() == true) {
            navigationDelegate.navigateToDirectPasswordInput()
        } else if (!routeToSignUp()) {
            navigationDelegate.navigateToNextAccountStep()
        }
    }

    // True only when none of the lead's sign-up data has been filled in yet.
    suspend fun isSignUpComplete(): Boolean {
        // An unavailable user or lead yields false, which routeToSignUp handles as partly filled
        // data.
        val item = userRepository.refreshUser() ?: return false
        val userData = item.lead?.userData ?: return false
        return userData.email.isNullOrBlank() &&
            isUserNameMissing(userData) &&
            isUserAddressMissing(userData) &&
            userData.dateOfBirth.isNullOrBlank() &&
            userData.placeOfBirth.isNullOrBlank() &&
            userData.nationality.isNullOrBlank() &&
            userData.taxInformation.isNullOrEmpty() &&
            (userData.employment == null || isUserSelfEmploymentMissing(userData))
    }

    /**
     * A null address makes each safe-call result null, so it counts as missing, just like one
     * blank field among zip code, city, street and street number.
     */
    fun isAccountAddressMissing(userData: AccountItem): Boolean =
        userData.address?.zipCode.isNullOrBlank() ||
            userData.address?.city.isNullOrBlank() ||
            userData.address?.street.isNullOrBlank() ||
            userData.address?.streetNumber.isNullOrBlank()

    /**
     * Same rule as isAccountAddressMissing, applied to the lead's UserData.
     */
    fun isUserAddressMissing(userData: UserData): Boolean =
        userData.address?.zipCode.isNullOrBlank() ||
            userData.address?.city.isNullOrBlank() ||
            userData.address?.street.isNullOrBlank() ||
            userData.address?.streetNumber.isNullOrBlank()

    /**
     * A null gender counts as a missing name even when both names are filled.
     */
    fun isUserNameMissing(userData: UserData) =
        userData.firstName.isNullOrBlank() ||
            userData.lastName.isNullOrBlank() ||
            userData.gender == null

    fun isAccountSelfEmploymentMissing(userData: AccountItem): Boolean {
        // find yields null for a branch id matching no AccountSelfEmployment code, and then the
        // high-risk test is not true, so an unknown branch alone is not reported as missing.
        val selfEmployment = AccountSelfEmployment.values().find { it.code == userData.employmentBranchId }
        // Only self-employed users can be incomplete here: when no branch id is set, or when the
        // branch is high-risk and isCraftsman is still null; every other employment returns false.
        if ((userData.employment == AccountEmployment.SelfEmployed && userData.employmentBranchId == null) ||
            (
                userData.employment == AccountEmployment.SelfEmployed &&
                    selfEmployment?.isHighRiskEmployment() == true &&
                    userData.isCraftsman == null
                )
        ) {
            return true
        }
        return false
    }

    fun isUserSelfEmploymentMissing(leadUserData: UserData): Boolean {
        // Mirrors isAccountSelfEmploymentMissing for lead data, reading employmentCraftsman in
        // place of isCraftsman.
        val selfEmployment = AccountSelfEmployment.values().find { it.code == leadUserData.employmentBranchId }
        if ((leadUserData.employment == AccountEmployment.SelfEmployed && leadUserData.employmentBranchId == null) ||
            (
                leadUserData.employment == AccountEmployment.SelfEmployed &&
                    selfEmployment?.isHighRiskEmployment() == true &&
                    leadUserData.employmentCraftsman == null
                )
        ) {
            return true
        }
        return false
    }
}
