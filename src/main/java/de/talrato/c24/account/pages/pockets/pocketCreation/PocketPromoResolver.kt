/*
 * Picks which promotional banner, if any, goes with pocket creation. A given interest campaign
 * wins; otherwise an app config feature flag decides whether the pre-live banner is shown;
 * otherwise there is none.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation

import android.app.Application
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.advantages.PocketPromoBanner
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PocketPromoResolver(
    private val app: Application
) : KoinComponent {
    /**
     * Returns a banner without an info icon whose text includes the campaign's formatted interest
     * rate, a pre-live banner with an info icon, or null.
     */
    fun resolvePromoBanner(interestBenefitCampaign: InterestBenefitCampaign?): PocketPromoBanner? {
        val context = app
        val promo: PocketPromoBanner? = when {
            interestBenefitCampaign != null -> {
                logInfo("[PocketPromoResolver] interestBenefitCampaign")
                PocketPromoBanner(
                    text = context.getString(
                        R.string.pocket_create_pocket_promo_banner,
                        interestBenefitCampaign.formatInterestRate(context)
                    ),
                    hasInfoIcon = false
                )
            }
            // Only reached when the campaign is null, because when tests its branches in order;
            // the repository is fetched from Koin on each such call.
            get<AppConfigRepository>().run {
                val featureFlag = FeatureEnum.PromoInterestPreLiveCommunication
                // For example, a flag that is neither visible nor blocked gives preLiveFlag false,
                // so this branch is true and the pre-live banner is returned; a visible or blocked
                // flag falls through to null.
                val preLiveFlag = isFeatureVisible(featureFlag) || isFeatureBlocked(featureFlag)
                if (!preLiveFlag) {
                    // Logs only in the case that leads to the pre-live banner.
                    logInfo("[PocketPromoResolver] FC PromoInterestPreLiveCommunication $preLiveFlag")
                }
                return@run !preLiveFlag
            } -> {
                PocketPromoBanner(
                    text = context.getString(R.string.pocket_create_pocket_pre_live_promo_banner),
                    hasInfoIcon = true
                )
            }
            else -> {
                logInfo("[PocketPromoResolver] no promo bar")
                null
            }
        }
        return promo
    }
}
