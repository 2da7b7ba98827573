/*
 * Picks which banner, if any, the phone number screen shows, using feature flags, the current
 * promo code and the joint account status. A promo banner is built only when the promo-code
 * feature is neither visible nor blocked and the response carries bar text. When no promo response
 * is set, a joint account banner may appear instead. Either banner applies
 * ClearPhoneNumberErrorState on click and is written to both the UI state and
 * viewModel.bannerData.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import org.koin.core.component.get

fun loadPromoCodeBannerCoroutine(viewModel: SignUpPhoneNumberViewModel) {
    val appConfigRepository: AppConfigRepository = viewModel.get()

    val shouldHideBanner =
        appConfigRepository.isFeatureVisible(FeatureEnum.AccountPromoCode)
            || appConfigRepository.isFeatureBlocked(FeatureEnum.AccountPromoCode)

    if (!shouldHideBanner) {
        val promoCodeResponse =
            viewModel.getAcceptedPromoCodeFlagUseCase.promoCodeRepository.getCurrentPromoCode()

        promoCodeResponse?.promoCodeBarText?.let { promoCodeBarText ->
            val promotionBanner = PromotionBannerData(promoCodeBarText) {
                viewModel.updateUiState(ClearPhoneNumberErrorState)
            }
            viewModel.updateUiState { state ->
                state.copy(bannerType = promotionBanner)
            }
            viewModel.bannerData = promotionBanner
        }

        // The response is stored even when it is null, so the joint account check below can tell
        // whether a promo code was found.
        viewModel.promoCodeResponse = promoCodeResponse
    }

    val shouldShowJointAccountBanner = viewModel.shouldShowJointAccountBannerUseCase.hasJointAccount()

    // When the promo branch is skipped, promoCodeResponse keeps whatever value it held before this
    // call, and any non-null value blocks this banner.
    if (shouldShowJointAccountBanner && viewModel.promoCodeResponse == null) {
        val jointAccountBanner =
            JointAccountBannerData(viewModel.app.getString(R.string.joint_account_banner_text)) {
                viewModel.updateUiState(ClearPhoneNumberErrorState)
            }
        viewModel.updateUiState { state ->
            state.copy(bannerType = jointAccountBanner)
        }
        viewModel.bannerData = jointAccountBanner
    }
}
