/*
 * Fills the card order address form from data shared across the card order screens. initUI picks a
 * tracking screen name from the shared card type and order type. observeViewModelData casts its
 * arguments and hands them to bindViewModel, which links the shared model into AddressViewModel
 * and observes it. Each change to the shared data sets the toolbar title, the header and the next
 * button text, and refills the form fields when an address exists. A back-press event shows a
 * confirmation dialog whose callback exits the card order flow.
 */
package de.talrato.c24.payment.cardorder.address

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.databinding.StandardAddressBinding
import de.talrato.c24.base.pages.generic.addressV2.AddressFormFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.LocaleDefaults
import de.talrato.c24.payment.cardorder.address.viewmodel.AddressViewModel
import de.talrato.c24.payment.cardorder.address.viewmodel.ExitCardOrderFlowAction
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardOrderAddressFragment :
    AddressFormFragment<AddressViewModel>() {

    /**
     * viewModel reads through this delegate, so both resolve to the same AddressViewModel.
     */
    private val viewModelDelegate: Lazy<AddressViewModel> = viewModel()

    override val viewModel: AddressViewModel
        get() = viewModelDelegate.value

    // Shared with the other card order screens through the card order navigation graph
    private val cardOrderDataDelegate: Lazy<CardOrderSharedViewModel> = viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_card_order) }
    )

    override var closeKeyboardOnDestroy: Boolean = true

    override fun initUI(binding: StandardAddressBinding) {
        super.initUI(binding)
        // Both reads go through the nullable LiveData value, so before any card order data is set
        // the screen falls to "undefined".
        val trackingScreen = when (cardOrderDataDelegate.value.cardOrderData.value?.cardType) {
            CardType.DebitMasterCard -> "cardReorderAddress"
            CardType.GiroCard -> {
                when {
                    // Within the GiroCard branch, only isGiroCardOrder decides between the order
                    // and reorder names.
                    cardOrderDataDelegate.value.cardOrderData.value?.cardOrderType?.isGiroCardOrder(
                        CardType.GiroCard
                    ) == true ->
                        "girocardOrderAddress"
                    else -> "girocardReorderAddress"
                }
            }
            CardType.VirtualCard -> "undefined"
            null -> "undefined"
        }

        viewModelDelegate.value.setTrackingScreen(trackingScreen)
    }

    fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AddressViewModel,
        binding: StandardAddressBinding
    ) {
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)

        // Set before observing so the address view model can reach the shared card order data.
        viewModel.dataViewModel = cardOrderDataDelegate.value

        cardOrderDataDelegate.value.cardOrderData.observe(viewLifecycleOwner) { cardOrderDetails ->
            val type = cardOrderDetails.cardType
            val cardOrderType = cardOrderDetails.cardOrderType
            // Each emission recomputes the toolbar title, which the pendingUpdates observer below
            // pushes into the toolbar.
            viewModel.pendingUpdates.value = when (type) {
                CardType.GiroCard -> viewModel.app.getString(R.string.c24_girocard)
                CardType.VirtualCard, CardType.DebitMasterCard -> viewModel.app.getString(
                    R.string.c24_mastercard
                )
            }
            // A GiroCard order gets the giro header and the overview button label; every other
            // combination gets the generic title and the next label.
            val isGiroCardOrder = cardOrderType.isGiroCardOrder(type)
            viewModel.headerTitle.value = (when {
                isGiroCardOrder -> viewModel.app.getString(R.string.giro_card_order_header_title)
                else -> viewModel.app.getString(R.string.card_order_header_title)
            })
            viewModel.nextButtonLabel.value =
                when {
                    cardOrderType.isGiroCardOrder(type) ->
                        viewModel.app.getString(R.string.giro_card_order_to_overview)
                    else -> viewModel.app.getString(R.string.next)
                }

            // Without an address, the form fields keep their current values.
            cardOrderDetails.cardOrderAddress?.let { cardOrderAddress ->
                val countryLookup = cardOrderAddress.country?.let { countryCode ->
                    AccountCountry.fromCountryCode(countryCode)
                } ?: LocaleDefaults.germany

                // A missing country code, or one that fromCountryCode maps to null, falls back to
                // LocaleDefaults.germany; other null parts become empty strings.
                viewModel.populateFields(
                    AccountAddress(
                        street = cardOrderAddress.street.orEmpty(),
                        streetNumber = cardOrderAddress.streetNumber.orEmpty(),
                        zipCode = cardOrderAddress.zipCode.orEmpty(),
                        city = cardOrderAddress.city.orEmpty(),
                        country = countryLookup,
                        additionalInformation = cardOrderAddress.additionalInformation.orEmpty()
                    )
                )
            }
        }
        viewModel.pendingUpdates.observe(viewLifecycleOwner) { title ->
            binding.customToolbar.setToolbarTitle(title)
        }

        viewModel.postedEvents.observe(viewLifecycleOwner) {
            val dialogData = DialogData(
                title = getString(R.string.card_order_backpress_title),
                message = getString(R.string.card_order_backpress_message),
                positiveButton = getString(R.string.yes),
                negativeButton = getString(R.string.not_now),
            )

            // Only the callback passed to openBackPressDialog exits the flow, as a single job in
            // the view model scope.
            openBackPressDialog(dialogData) {
                viewModel.launchSingleJob(viewModel.viewModelScope, null, ExitCardOrderFlowAction(viewModel))
            }
        }

    }

    /**
     * The casts throw if the base class passes any other view model or binding type.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        bindViewModel(viewLifecycleOwner, viewModel as AddressViewModel, binding as StandardAddressBinding)
    }
}
