/*
 * Picks the tax screen's banner: a promo code banner when the promo code feature is enabled and a
 * code is found, otherwise a joint account banner when the use case allows it. The resulting
 * bannerType is then copied into banner.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

internal fun TaxInformationViewModel.loadPromoCodeBanner() {
    val promoCodeFeature = FeatureEnum.AccountPromoCode
    val appConfigRepository = get<AppConfigRepository>()
    var promoCodeData: PromoCodeResponse? = null
    // The promo code is only applied while the feature is available
    if (!appConfigRepository.isFeatureDisabled(promoCodeFeature) &&
        !appConfigRepository.isFeatureInMaintenance(promoCodeFeature)
    ) {
        // The repository's current code wins, and the stored code from getStoredPromoCodeUseCase
        // is used only when the repository returns null.
        promoCodeData = promoCodeRepository.getCurrentPromoCode()
            ?: getStoredPromoCodeUseCase()
        promoCodeData?.let { applyPromoCodeBanner(it) }
    }

    val shouldShowJointAccount = shouldShowJointAccountBannerUseCase()
    // promoCodeData stays null when the feature is disabled or in maintenance, so the joint
    // account banner can still appear in those cases.
    if (shouldShowJointAccount && promoCodeData == null) {
        uiState.update { state ->
            state.copy(
                bannerType =
                    JointAccountBannerData(
                        text = textProvider.getString(
                            de.c24.bankapp.R.string.joint_account_banner_text
                        ),
                        onClick = ::onBannerClicked
                    )
            )
        }
    }
    // Read back from uiState after the updates, so this picks up a banner set by
    // applyPromoCodeBanner or one left from earlier state.
    banner = uiState.value.bannerType
}
