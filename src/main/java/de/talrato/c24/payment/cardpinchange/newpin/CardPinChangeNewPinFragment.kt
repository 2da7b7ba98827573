/*
 * Shows the screen where the user enters a new card PIN, built on the generic multiple-PIN page
 * and a view model supplied by Koin. After the base UI setup, it reads the navigation arguments to
 * choose a tracking screen name on the view model. It then watches the view model's loading and
 * error events and answers them with an image toast or a snackbar.
 */
package de.talrato.c24.payment.cardpinchange.newpin

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.payment.cardpinchange.newpin.viewmodel.NewPinViewModel
import de.talrato.c24.security.databinding.PinCodeBinding
import de.talrato.c24.security.pages.generic.multiplePin.MultiplePinPage
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPinChangeNewPinFragment : MultiplePinPage<NewPinViewModel>() {
    override fun showClosingButton(): Boolean = true

    override fun getAdditionalTitleRes(): Int
        = R.id.nav_graph_card_pin_change

    override fun initUI(binding: PinCodeBinding) {
        super.initUI(binding)
        // fromBundle throws if cardPinChangeUuid, cardId or cardType is missing, so this fragment
        // must be opened with all three.
        val args = CardPinChangeNewPinFragmentArgs.fromBundle(requireArguments())

        // Only whether the card is a girocard matters here; a girocard gives
        // confirmNewGirocardPIN, and any other card type gives confirmNewCardPIN.
        viewModel.trackingScreen = when {
            !args.cardType.isGiroCard() -> "confirmNewCardPIN"
            args.cardType.isGiroCard() -> "confirmNewGirocardPIN"
            else -> "undefined"
        }
    }

    override var closeKeyboardOnDestroy: Boolean = false

    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    override val viewModel: NewPinViewModel by viewModel()

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: NewPinViewModel, binding: ViewBinding) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // Each true value shows the PIN-changed image toast; false values show nothing.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                ImageToast(
                    context = requireContext(),
                    charSequence = getString(R.string.security_change_card_pin_pin_changed),
                    imageWidth = 64
                ).playAnimationAndShow()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            // Each error event is shown only once
            if (!errorMessage.hasBeenHandled) {
                // The flag is set before the snackbar appears, so a later delivery of the same
                // event object, for example after the view is recreated, is skipped.
                errorMessage.hasBeenHandled = true
                showSnackbar(message = errorMessage.content)
            }
        }
    }
}
