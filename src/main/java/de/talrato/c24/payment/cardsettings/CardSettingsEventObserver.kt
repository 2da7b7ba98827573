/*
 * Turns one-shot card settings events into UI actions and acts on each wrapper only at its first
 * delivery. A push tokenization request becomes a Google Pay PushTokenizeRequest with the user's
 * address and goes to TapAndPay. A soft-lock result shows an image toast and scrolls the list up.
 * A tokenization result shows a toast or a failure snackbar. An empty event launches the card
 * action for the current pager page when cards exist.
 */
package de.talrato.c24.payment.cardsettings

import android.util.Base64
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.payment.cardsettings.viewmodel.events.ActivateGooglePayPushTokenization
import de.talrato.c24.payment.cardsettings.viewmodel.events.CardSettingsEvent
import de.talrato.c24.payment.cardsettings.viewmodel.events.EmptyEvent
import de.talrato.c24.payment.cardsettings.viewmodel.events.GooglePayPushTokenizationSuccessfulEvent
import de.talrato.c24.payment.cardsettings.viewmodel.events.GooglePayTokenizationLabelChangedEvent
import de.talrato.c24.payment.cardsettings.viewmodel.events.SoftLockResult
import de.talrato.c24.payment.databinding.CardSettingsBinding
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.googlepay.extensions.toTokenServiceProvider
import java.nio.charset.StandardCharsets

class CardSettingsEventObserver(private val fragment: CardSettingsFragment,
                                private val binding: CardSettingsBinding
): (ConsumableValue<CardSettingsEvent>) -> Unit {
    override fun invoke(wrapped: ConsumableValue<CardSettingsEvent>) {
        if (!wrapped.consumed) {
            // The flag is set before dispatch, so a repeated delivery cannot start a second
            // tokenization.
            wrapped.consumed = true
            when(val event = wrapped.value) {
                is ActivateGooglePayPushTokenization -> {
                    val activity = fragment.requireActivity()
                    val cardTokenizeRequest = event.request
                    // The opaque card string is UTF-8 encoded, then Base64 encoded without line
                    // breaks; the builder receives the resulting byte array.
                    val opaquePaymentCard = Base64.encode(
                            cardTokenizeRequest.opaquePaymentCard.toByteArray(StandardCharsets.UTF_8),
                            Base64.NO_WRAP
                    )
                    val cardNetwork = cardTokenizeRequest.cardNetwork
                    // The network and the token service provider both come from the same card
                    // network value.
                    val requestBuilder = PushTokenizeRequest.Builder()
                            .setOpaquePaymentCard(opaquePaymentCard)
                            .setNetwork(cardNetwork.network)
                            .setTokenServiceProvider(cardNetwork.toTokenServiceProvider().value)
                            .setDisplayName(cardTokenizeRequest.displayName)
                            .setLastDigits(cardTokenizeRequest.lastDigits)
                    val userAddress = cardTokenizeRequest.userData
                    // The name joins first and last name with one space, so "A" and "B" give "A
                    // B". A null address addition becomes an empty string.
                    val address = UserAddress.newBuilder()
                            .setName(userAddress.firstName + " " + userAddress.lastName)
                            .setAddress1(userAddress.street)
                            .setAddress2(userAddress.addressAddition ?: "")
                            .setLocality(userAddress.city)
                            .setPostalCode(userAddress.postalCode)
                            .setPhoneNumber(userAddress.phoneNumber)
                            .build()
                    // The outcome comes back through the activity's result handling under the
                    // request code below, not to this observer.
                    val request = requestBuilder.setUserAddress(address).build()
                    // 999 is the request code of the push tokenization
                    TapAndPay.getClient(activity).pushTokenize(activity, request, 999)
                }
                is SoftLockResult -> {
                    // The toast shows first, then the list smooth-scrolls back to its first item.
                    ImageToast(fragment.requireContext(), event.message, yOffset = 64).playAnimationAndShow()
                    binding.cardSettingsRecyclerView.smoothScrollToPosition(0)
                }
                is GooglePayPushTokenizationSuccessfulEvent -> {
                    if(event.wasSuccessful) {
                        fragment.showAddToWalletToast()
                    } else {
                        showSnackbar(fragment, fragment.getString(R.string.card_settings_google_pay_add_to_wallet_fail))
                    }
                }
                is EmptyEvent -> {
                    // A null state, a null card list or an empty list skips the launch, so the
                    // current pager index is only used when pages exist.
                    if(!fragment.viewModel.cardSettingsData.value?.cards.isNullOrEmpty()) {
                        // only launch if cards are present
                        fragment.viewModel.launchCardAction(binding.viewPager.currentItem)
                    }
                }
                // A changed card label needs no action on this screen.
                is GooglePayTokenizationLabelChangedEvent -> Unit
            }
        }
    }
}
