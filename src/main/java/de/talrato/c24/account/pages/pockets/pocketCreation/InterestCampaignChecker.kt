/*
 * Fetches the account plan's interest benefit campaign and returns it unless its parsed validUntil
 * date lies before the current time from the TimeProvider.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign
import de.talrato.c24.base.data.time.TimeProvider

class InterestCampaignChecker(
  private val timeSynchronizer: TimeProvider,
  private val accountPlanRepository: AccountPlanRepository
) {
  suspend fun findActiveCampaign(): InterestBenefitCampaign? {
    val account: AccountPlanEntity? = accountPlanRepository.clearPlans()
    val campaign = account?.interestBenefitCampaign
    // With no account, campaign or validUntil, this date stays null, so the campaign (possibly
    // null) is returned without any time check.
    val campaignValidCheckDate = campaign?.validUntil?.let {
      it.parseDateLenient()
    }

    // A campaign whose end date already lies in the past is no longer active
    return if (campaignValidCheckDate != null && campaignValidCheckDate.before(
        timeSynchronizer.currentTime().time
      )
    ) {
      null
    } else
      campaign
  }
}
