/*
 * Picks the banner for an account progress screen. It shows a promo banner when the promo code
 * feature is allowed and a current or, failing that, a stored code exists; otherwise it shows a
 * joint account banner if the user has one. The code found is written to the shared responseRef,
 * and the shown banner is copied into the view model's banner.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref
import org.koin.core.component.get

internal class PromoBannerSuspendLambda(
    private val viewModel: AccountProgressViewModel2,
    private val responseRef: Ref.ObjectRef<PromoCodeResponse?>
) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val feature = FeatureEnum.AccountPromoCode
    val appConfigRepository: AppConfigRepository = viewModel.get()
    // If the feature is disabled or blocked, responseRef keeps its earlier value, so a non-null
    // one still blocks the joint banner.
    if (appConfigRepository.isFeatureDisabled(feature) || appConfigRepository.isFeatureBlocked(feature)) {
      // Do nothing
    } else {
      // a) try to get promo code/banner data from the current or the stored promo code
      responseRef.element = viewModel.promoCodeRepository.getCurrentPromoCode()?.also { code ->
        viewModel.showPromoBanner(code)
      } ?: viewModel.getAcceptedPromoCodeFlagUseCase.promoCodeRepository.getStoredPromoCode()?.also { code ->
        viewModel.showPromoBanner(code)
      }
    }
    // b) get joint account data
    val showJointBanner = viewModel.shouldShowJointAccountBannerUseCase.hasJointAccount()

    // Example: a stored code found and a joint account present leaves element non-null, so only
    // the promo banner shows.
    if (showJointBanner && responseRef.element == null) {
      viewModel.uiState.update {
        it.copy(
          bannerType = JointAccountBannerData(
            text = viewModel.app.getString(R.string.joint_account_banner_text),
            onClick = viewModel::onBannerClicked
          )
        )
      }
    }

    // Remember the banner that is currently shown
    viewModel.uiState.value.bannerType?.let { viewModel.banner = it }
  }
}
