/*
 * Builds the pockets onboarding entity from string resources and the account plan, then offers it
 * to the repository to build the final item. Title and subtitle both branch on whether
 * interestBenefitCampaign is null, and the promo subtitle fills in the campaign's formatted rate
 * and the maximum pocket investment amount. The entry expires on the repository's todayString.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * Builds the pockets onboarding card, using the promo texts while an interest benefit campaign is running.
 */
internal class PocketOnboardingBuilder(
    private val repository: StartPageOnboardingUseCase,
    private val pockets: List<PocketEntity>,
    private val account: AccountPlanEntity?,
) {
    suspend operator fun invoke(): StartPageOnboardingEntity {
        // An empty pocket list makes hasBeenHandled true, and one or more pockets make it false.
        val hasPockets = pockets.isNotEmpty()

        val baseOnboarding = StartPageOnboardingEntity(
            type = StartPageOnboardingEntityType.Pocket,
            title = if (account?.interestBenefitCampaign == null) {
                repository.application.getString(R.string.startpage_onboarding_pockets_title)
            } else {
                repository.application.getString(R.string.startpage_onboarding_pockets_promo_title)
            },
            subtitle = if (account?.interestBenefitCampaign == null) {
                repository.application.getString(R.string.startpage_onboarding_pockets_subtitle)
            } else {
                repository.application.getString(
                    R.string.startpage_onboarding_pockets_promo_subtitle,
                    account.interestBenefitCampaign?.formatInterestRate(repository.application),
                    account.interests?.pocketInterest?.formattedMaxInvestmentAmount,
                )
            },
            hasBeenHandled = !hasPockets,
            expiryDate = repository.todayString,
        )

        // When buildPocketsItem returns null, the base entity is returned unchanged.
        return repository.buildPocketsItem(pockets, baseOnboarding, account) ?: baseOnboarding
    }
}
