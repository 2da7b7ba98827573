/*
 * Merges an incoming account item into the sign-up data stored under "register_data" and writes
 * the result back. It reads the stored item, or an empty AccountItem when none exists. Each
 * non-null field of the incoming item wins, and the stored value is kept where the incoming one is
 * null. The merged item then replaces the stored entry.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountItem

class UpdateLocalAccountItemOperation (
    private val repository: SignUpRepoImpl,
    private val accountItem: AccountItem
) {
    suspend operator fun invoke() {
        AccountScreenUtils.logInfo(repository, "[SignupRepositoryImpl] updateLocalAccountItem")
        // With nothing stored, every field falls back to the defaults of a fresh AccountItem.
        val promoJson = repository.fetchCurrentPromo() ?: AccountItem()

        //Keep the stored values wherever the new item has none
        val nationality = accountItem.nationality ?: promoJson.nationality
        // Example: an incoming firstName of null with a stored "A" keeps "A", while an incoming
        // "B" replaces it. A null can therefore never clear a stored field here.
        val firstName = accountItem.firstName ?: promoJson.firstName
        val lastName = accountItem.lastName ?: promoJson.lastName
        val dateOfBirth = accountItem.dateOfBirth ?: promoJson.dateOfBirth
        val email = accountItem.email ?: promoJson.email
        val address = accountItem.address ?: promoJson.address
        val gender = accountItem.gender ?: promoJson.gender
        val placeOfBirth = accountItem.placeOfBirth ?: promoJson.placeOfBirth
        val taxInformation = accountItem.taxInformation ?: promoJson.taxInformation
        val termsOfUseConfirm = accountItem.termsOfUseConfirm ?: promoJson.termsOfUseConfirm
        val personalDataConfirm = accountItem.personalDataConfirm ?: promoJson.personalDataConfirm
        val biometricDataConfirm =
            accountItem.biometricDataConfirm ?: promoJson.biometricDataConfirm
        val interestConfirm = accountItem.interestConfirm ?: promoJson.interestConfirm
        val scoringConfirm = accountItem.scoringConfirm ?: promoJson.scoringConfirm
        val accountPlan = accountItem.accountPlan ?: promoJson.accountPlan
        val employment = accountItem.employment ?: promoJson.employment
        val employmentBranchId = accountItem.employmentBranchId ?: promoJson.employmentBranchId
        val isCraftsman = accountItem.isCraftsman ?: promoJson.isCraftsman
        val initialCardName = accountItem.initialCardName ?: promoJson.initialCardName
        val initialCardDesign = accountItem.initialCardDesign ?: promoJson.initialCardDesign

        // Copying from the stored item means any AccountItem field not named here keeps its stored
        // value, even if the incoming item sets it.
        val promo = promoJson.copy(
            nationality = nationality,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth,
            email = email,
            address = address,
            gender = gender,
            placeOfBirth = placeOfBirth,
            taxInformation = taxInformation,
            accountPlan = accountPlan,
            termsOfUseConfirm = termsOfUseConfirm,
            personalDataConfirm = personalDataConfirm,
            biometricDataConfirm = biometricDataConfirm,
            interestConfirm = interestConfirm,
            scoringConfirm = scoringConfirm,
            employmentBranchId = employmentBranchId,
            isCraftsman = isCraftsman,
            initialCardDesign = initialCardDesign,
            initialCardName = initialCardName,
            employment = employment,
        )

        // UserDataRegistration writes under the same key, so the two read and replace one shared
        // entry; expiry handling is left to putWithExpiry.
        repository.prefsUtil.putWithExpiry("register_data", promo)
    }
}
