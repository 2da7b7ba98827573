/*
 * Card activation screen where the user sets a new card PIN, built on the generic multiple-PIN
 * page and driven by NewCardPinViewModel. After the base page binds the view model, this screen
 * adds two observers on the view lifecycle. One shows an "activated" image toast when a loading
 * state event arrives. The other opens a contact support dialog filled from the dialog event. Each
 * observer handles its event through consume.
 */
package de.talrato.c24.payment.cardactivation.newcardpin

import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.dialogs.ContactSupportDialog
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.payment.cardactivation.newcardpin.viewmodel.NewCardPinViewModel
import de.talrato.c24.security.databinding.PinCodeBinding
import de.talrato.c24.security.pages.generic.multiplePin.MultiplePinPage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CardActivationSetNewCardPinFragment : MultiplePinPage<NewCardPinViewModel>() {

    override var closeKeyboardOnDestroy: Boolean = false

    override fun showClosingButton(): Boolean = backButtonVisible

    /**
     * Reports the card activation nav graph id as the additional title resource.
     */
    override fun getAdditionalTitleRes(): Int? = navGraphId

    /**
     * Koin lazy injection: the helper is resolved only when the dialog first reads value.
     */
    private val dialogManagerLazy = inject<FileShareHelper>()

    private val navGraphId = R.id.nav_graph_card_activation

    private val backButtonVisible = true

    /**
     * The Koin viewModel delegate creates the view model on first access and ties it to this
     * fragment.
     */
    override val viewModel: NewCardPinViewModel by viewModel<NewCardPinViewModel>()

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: NewCardPinViewModel,
        binding: PinCodeBinding
    ) {
        // Runs the base PIN binding first, then adds this screen's observers on top.
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)

        // The state is not inspected, so every event consumed here shows the same activation
        // toast.
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            state.consume {
                ImageToast(requireContext(), getString(R.string.security_card_activation_activated), yOffset = 64).playAnimationAndShow()
            }
        }

        viewModel.dialogEvents.observe(viewLifecycleOwner) {
            it.consume {
                // The title, message, phone number and support hours all come from the event, and
                // the injected helper is passed in.
                ContactSupportDialog(
                    requireContext(),
                    dialogManagerLazy.value,
                    it.title,
                    it.message,
                    it.phoneNumber,
                    it.supportFrom,
                    it.supportUntil
                ).show()
            }
        }
    }
}
