/*
 * Drives the signup name-on-card page. On create, it loads the account plans and the current
 * promo's plan. It then fills the title, subtitle, button label, card options and disclaimer live
 * data, choosing the subtitle and button label by plan key. The loaded plan list goes to
 * accountItems; if the list is null or empty, noAccounts is set to true instead. Saving is handed
 * to AccountItemPersister, which reads the card information from the base class's colorLiveData.
 */
package de.talrato.c24.signup.pages.account.nameoncard.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.card.AccountPlanWarningUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.generic.nameOnCard.viewmodel.NameOnCardViewModel as BaseNameOnCardViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.launch

class NameOnCardViewModel(
  app: Application,
  val userRepository: AccountRepository,
  val signupRepository: SignUpRepository,
  val nameOnCardRepository: NameOnCardFactory,
  accountPlanRepository: AccountPlanRepository,
  val getMaxCardOrderWarningSignupUseCase: AccountPlanWarningUseCase,
  shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
  pdfNavigationHandler: PdfDocumentLoader,
  promoCodeRepository: PromoCodeRepository,
  promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
  pdfRepository: PdfDataSource,
) : BaseNameOnCardViewModel(
  app,
  promoCodeBottomSheetComponentModel,
  accountPlanRepository,
  shouldShowJointAccountBannerUseCase,
  pdfNavigationHandler,
  promoCodeRepository,
  pdfRepository
) {
  /**
   * Screen name reported for tracking, replacing the base class value.
   */
  override var trackingScreen: String = "accountCreationNameOnCard2"
  /**
   * Plan list shown as account items. It is set only when loading returned a non-empty list.
   */
  val accountItems = MutableLiveData<List<String>>()
  /**
   * Set to true when no plans were loaded. This class never sets it back to false.
   */
  val noAccounts = MutableLiveData<Boolean>()
  /**
   * Starts empty and stays empty when the promo carries no account plan.
   */
  val disclaimer = MutableLiveData<CharSequence>("")

  /** The card preview built from the chosen name; it is held in the base's colorLiveData. */
  val cardLiveData: MutableLiveData<PersonalizedCardInformation> get() = colorLiveData

  /** Adds the account with the chosen card, refreshes the user and leaves the screen. */
  suspend fun CoroutineScope.persistAccountItem(navigator: AppNavigator) =
    with(AccountItemPersister(this@NameOnCardViewModel, navigator)) { persist() }

  override fun onCreate(savedInstanceState: Bundle) {
    super.onCreate(savedInstanceState)

    // viewModelScope uses the main dispatcher, so LiveData values can be set directly here. The
    // work stops when the view model is cleared.
    viewModelScope.launch() {
      //for switching the account UI
      val plans = accountPlanRepository.loadPlans()

      // The plan comes from the current promo. With no promo, or a promo without a plan,
      // accountPlan is null.
      accountPlan = (signupRepository.fetchCurrentPromo()?.accountPlan)
      visibilityLiveData.value = app.getString(R.string.account_name_on_card_design_title_signup)
      // A null plan key gets the same text as C24Smart and C24Basis.
      messageLiveData.value = when (accountPlan?.key) {
        AccountPlanEnum.C24Plus, AccountPlanEnum.C24Max -> app.getString(R.string.account_name_on_card_design_sub_title_signup)
        AccountPlanEnum.C24Smart, AccountPlanEnum.C24Basis, null -> app.getString(R.string.account_name_on_smart_card_design_title)
      }
      // A null plan key gets the C24Smart button label.
      planLiveData.value = when (accountPlan?.key) {
        AccountPlanEnum.C24Plus -> app.getString(R.string.account_name_on_button_plus)
        AccountPlanEnum.C24Max -> app.getString(R.string.account_name_on_button_max)
        AccountPlanEnum.C24Smart, null -> app.getString(R.string.account_name_on_button_smart)
        AccountPlanEnum.C24Basis -> app.getString(R.string.account_name_on_button_basis)
      }

      // With a null plan key, setPlan is not called and null is passed as the first argument.
      loadCardOptions(accountPlan?.key?.let { accountPlanRepository.setPlan(it) }, null)

      // For example, a null or empty list sets noAccounts to true and leaves accountItems
      // untouched.
      if (plans.isNullOrEmpty().not()) {
        accountItems.value = plans
      } else {
        noAccounts.value = true
      }
      // The disclaimer is set only when a plan exists.
      accountPlan?.let {
        disclaimer.value = getMaxCardOrderWarningSignupUseCase.getSignupWarning(it)
      }
    }
  }
}
