/*
 * Shows the banner only when the use case allows it and no promo code is set.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

internal suspend fun VideoIdentViewModel2.emitEnabledCoroutine() {
    _bannerVisibleFlow.emit(shouldShowJointAccountBannerUseCase() && promoCodeLiveData.value == null)
}
