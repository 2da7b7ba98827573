/*
 * Emits true on navigationEvents only when the user has a joint account and no promo event is set.
 */
package de.talrato.c24.signup.pages.account.newpassword.viewmodel

private suspend fun AccountNewPasswordViewModel.EmitCanSkipCoroutine() {
  val canSkip = shouldShowJointAccountBannerUseCase.hasJointAccount() && promoEvent.getValue() == null
  navigationEvents.emit(canSkip)
}
