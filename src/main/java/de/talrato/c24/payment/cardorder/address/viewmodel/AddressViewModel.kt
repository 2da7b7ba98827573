package de.talrato.c24.payment.cardorder.address.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.payment.cardorder.data.CardOrderAddress
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import de.talrato.c24.payment.navigation.PaymentNavigator

/**
 * ViewModel for managing address details within the card order flow.
 *
 * This ViewModel handles logic for updating the user's address details during
 * the card ordering process, including navigating back or proceeding to the card order overview.
 *
 * @property navigationDelegate Navigator for handling back navigation.
 * @property paymentNavigationDelegate Navigator for moving through the card order flow.
 */
class AddressViewModel(app: Application,
                       val navigationDelegate: AppNavigator,
                       addressRepository: AddressRepository,
                       val paymentNavigationDelegate: PaymentNavigator) : de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel(app, addressRepository) {

  val pendingUpdates = MutableLiveData<String>()

  /**
   * The header text over the address form: the form's subtitle, which the base fragment shows in
   * subTitleText (the base keeps it as submitEnabled).
   */
  val headerTitle: MutableLiveData<String?> get() = submitEnabled as MutableLiveData<String?>

  val postedEvents = MutableLiveData<ConsumableValue<Unit>>()

  /**
   * Must be assigned before onAddressValidated runs with a selected address, or access throws.
   */
  lateinit var dataViewModel: CardOrderSharedViewModel

  /**
   * Fixed at true, so isCityEditable always allows editing the city.
   */
  val saveEnabled: Boolean = true

  /**
   * Fixed at true, so shouldShowCountry always shows the country.
   */
  val nextEnabled: Boolean = true

  /**
   * Reports changes whatever the user has edited.
   */
  override val hasChanges: Boolean
    get() = true

  // Address last reported as changed; written to the card order once validated
  var selectedAddress: AccountAddress? = null

  /**
   * Handles the action when a user clicks the back button.
   *
   * This function tracks the Matomo event and navigates back.
   */
  override fun onConfirm() {
    // The back click is tracked before navigating back.
    viewModelScope.launchSingleJob {
      tracker.trackMatomoEvent(ADDRESS_SCREEN, CLICK_CATEGORY, "buttonBack")
      navigationDelegate.navigateBack()
    }
  }

  /**
   * Updates the card order with the selected address once the address was validated.
   */
  override fun onAddressValidated(address: AccountAddress) {
    // Reads the address last passed to onAddressChanged, not the parameter. If none was reported
    // yet, nothing is saved and no navigation happens.
    selectedAddress?.let { validatedAddress ->
      val cardOrderAddress = CardOrderAddress(
          additionalInformation = validatedAddress.additionalInformation,
          city = validatedAddress.city,
          street = validatedAddress.street,
          streetNumber = validatedAddress.streetNumber,
          zipCode = validatedAddress.zipCode,
          isStandardAddress = false
      )
      // Written before the job is launched, so the order already holds the address when navigation
      // starts.
      dataViewModel.updateCardOrder(cardOrderAddress = cardOrderAddress)
      viewModelScope.launchSingleJob {
        tracker.trackMatomoEvent(ADDRESS_SCREEN, CLICK_CATEGORY, "buttonContinue")
        paymentNavigationDelegate.navigateToCardOrderOverview()
      }
    }
  }

  /** The next button (the address is editable here): the address is checked and, when valid, taken into the order. */
  override fun onCountrySelected() = applyAddressToFields()

  override fun onAddressChanged(address: AccountAddress) {
    selectedAddress = address
  }


  override fun onReset() {
    // A new wrapper is posted on each reset, so every reset is a separate event even though the
    // payload is Unit.
    postedEvents.setValueOnMainThread(ConsumableValue(Unit))
  }

  /** The subtitle of the address form, which the form fragment shows from submitEnabled (a MutableLiveData). */
  private val description: MutableLiveData<String?>
    get() = submitEnabled as MutableLiveData<String?>

  override fun onCreate(bundle: Bundle) {
    // The bundle is not read. The description always comes from the card order string resource.
    description.setValueOnMainThread(getApp().getString(R.string.card_order_address_description))
  }

  override fun isCityEditable(): Boolean = saveEnabled

  override fun shouldShowCountry(): Boolean = nextEnabled

  companion object {

    const val ADDRESS_SCREEN = "cardReorderAddress"

    const val CLICK_CATEGORY = "click"
  }
}
