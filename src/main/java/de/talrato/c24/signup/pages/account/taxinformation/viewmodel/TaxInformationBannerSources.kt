package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.usecases.tax.TaxStatusUseCase
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import kotlinx.coroutines.flow.update

/** Refreshes the stored countries where a tax id is mandatory from the backend. */
internal suspend operator fun TaxStatusUseCase.invoke() {
    fetchMandatoryTinCountries()
}

/** The promo code stored earlier; null when there is none. */
internal fun TaxInformationViewModel.getStoredPromoCodeUseCase(): PromoCodeResponse? =
    promoCodeRepository.getStoredPromoCode()

/** Shows the promo banner of the given promo code; without bar text the state is left unchanged. */
internal fun TaxInformationViewModel.applyPromoCodeBanner(response: PromoCodeResponse) {
    response.promoCodeBarText?.let { promoCodeBarText ->
        uiState.update { it.copy(bannerType = PromotionBannerData(text = promoCodeBarText, onClick = { onPromoBannerClick() })) }
    }
}
