/*
 * Backs the card-details sheet. onCreate reads the navigation arguments and fetches the card's
 * details from one of two sources, chosen by the logical card's issuer. It publishes the details,
 * card type, validity flag and loading state through LiveData fields the sheet observes. Copy
 * actions go through createCardDetailItem, which marks the field as private or not before handing
 * it to the clipboard helper. Navigation actions depend on cardId, which holds the real id only
 * after onCreate has run.
 */
package de.talrato.c24.payment.cardInfo.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.copyTextToClipboard
import de.talrato.c24.account.pages.savingsRules.selection.screen.logE
import de.talrato.c24.base.data.banking.card.CardIssuerSource
import de.talrato.c24.base.data.card.CardInfoData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.payment.cardInfo.CardInfoFragmentArgs
import de.talrato.c24.payment.cardInfo.usecase.CardRepositoryHolder
import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardDetailsUseCase
import de.talrato.c24.payment.cardInfo.usecase.RequestPetaFuelCardDetailsUseCase
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchInScope
import de.talrato.c24.signup.composables.promocodeBottomSheet.withDispatcher

public class CardInfoBottomSheetViewModel(
  app: Application,
  private val requestPetaFuelCardDetailsUseCase: RequestPetaFuelCardDetailsUseCase,
  private val requestPaySecureCardDetailsUseCase: RequestPaySecureCardDetailsUseCase,
  private val getLogicalCardDataUseCase: CardRepositoryHolder,
  private val navigationDelegate: AppNavigator,
  public val paymentNavigationDelegate: PaymentNavigator,
  private val buildProvider: ProductInfo
) : BasePageViewModel(app) {
  /**
   * Set only when a load returns data; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var cardInfoData: CardInfoData
  var hasLoaded = false

  val cardDetailsLiveData = MutableLiveData<CardInfoData>()
  public val errorLiveData: MutableLiveData<String> = MutableLiveData()
  public val titleLiveData: MutableLiveData<Int> = MutableLiveData()
  public val subtitleLiveData: MutableLiveData<String> = MutableLiveData()
  public val cardTypeLiveData: MutableLiveData<String> = MutableLiveData()
  public val cardValidLiveData: MutableLiveData<Boolean> = MutableLiveData()
  public val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

  /**
   * Stays -1 until onCreate copies the logical card id from the arguments; the security-settings
   * navigation reads it at call time.
   */
  public var cardId: Long = -1L

  /**
   * Matches the label against localized strings, so the caller must pass the exact resource text.
   * For example, the holder-title text gives isPrivateData false, while the CVC text or any
   * unknown label gives true. Returns whatever copyTextToClipboard reports.
   */
  public fun createCardDetailItem(
    label: String,
    value: String
  ): Boolean {
    // Only the card holder name is not treated as private data
    val isPrivateData = when (label) {
      app.getString(R.string.card_holder_title) -> false
      app.getString(R.string.card_number_title),
      app.getString(R.string.card_valid_until) -> true
      app.getString(R.string.card_cvc) -> true
      else -> true
    }

    return copyTextToClipboard(
      context = app,
      label = label,
      value = value,
      isPrivateData = isPrivateData,
      priority = buildProvider.priority
    )
  }

  /** Copies one labelled card value; the card fields' copy buttons call this. */
  public fun copyToClipboard(label: String, value: String) {
    // The clipboard result is dropped here; use the three-argument form to learn it.
    createCardDetailItem(label, value)
  }

  /**
   * The copy buttons' form: copies the field's label when [copyTitle] is set, else its value, and
   * reports whether the clipboard took it.
   */
  public fun copyToClipboard(title: String, text: String, copyTitle: Boolean): Boolean =
    createCardDetailItem(title, if (copyTitle) title else text)

  /** The link in the card warning opens this card's security settings. */
  public fun navigateToSecuritySettingsInfo() {
    launchSingleJob(viewModelScope) {
      // The lambda reads cardId when it runs, so it uses the id that onCreate set.
      NavigateToSecuritySettingsLambda(this@CardInfoBottomSheetViewModel)()
    }
  }

  /** Closes the card details by going back. */
  public fun closeScreen() {
    launchSingleJob(viewModelScope) {
      navigationDelegate.popBackStackTo()
    }
  }

  override fun onCreate(bundle: Bundle) {
    launchInScope(viewModelScope) {
      val args = CardInfoFragmentArgs.fromBundle(bundle)
      cardId = args.logicalCardId
      cardTypeLiveData.value =
        if (args.isMasterCardSelected) app.getString(R.string.c24_mastercard)
        else app.getString(R.string.c24_virtual_card)
      // Loading is raised before the repository lookup and lowered after either outcome below.
      loadingLiveData.setValueOnMainThread(true)
      val cardData = getLogicalCardDataUseCase.cardRepository.getLogicalCard(cardId)

      val result =
        if (cardData?.cardSource != CardIssuerSource.PAYMENTOLOGY) {
          withDispatcher(requestPetaFuelCardDetailsUseCase.schedulerProvider.dispatcher()) {
            requestPetaFuelCardDetailsUseCase.requestCardDetails(args.physicalCardId, cardId)
          }
        } else {
          requestPaySecureCardDetailsUseCase.loadPhysicalCardData(cardId, args.physicalCardId)
        }
      // A null result from either use case means there are no details, so the error is logged and
      // the sheet pops back instead of showing data.
      result?.let { data ->
        cardInfoData =
          if (data.validity.isEmpty()) {
            val error = app.getString(R.string.card_validity_missing_text)
            data.copy(validity = error)
          } else data
        cardDetailsLiveData.value = cardInfoData
        // True only when paymentViaInternet is exactly false; any other value gives false.
        cardValidLiveData.value = cardInfoData.paymentViaInternet == false
      } ?: run {
        logE("[CardInfoBottomSheetViewModel] Card Details Exception")
        launchSingleJob(viewModelScope) {
          navigationDelegate.popBackStackTo()
        }
      }
      loadingLiveData.setValueOnMainThread(false)
    }
  }
}
