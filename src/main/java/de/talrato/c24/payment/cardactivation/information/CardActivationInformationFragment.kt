/*
 * Shows the card activation information screen, where both the continue button and a back press
 * hand control to the view model's review check. It observes the view model's activated value and
 * shows an animated toast once for each emitted value. Each value is marked consumed so that a
 * re-observation, for example after a configuration change, does not show the toast a second time.
 */
package de.talrato.c24.payment.cardactivation.information

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.payment.cardactivation.information.viewmodel.CardActivationInformationViewModel
import de.talrato.c24.payment.databinding.InfoScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardActivationInformationFragment : NavigationFragment<InfoScreenBinding, CardActivationInformationViewModel>(R.layout.fragment_card_activation_information) {


    override val viewModel: CardActivationInformationViewModel by viewModel()

    override fun bindView(view: View): InfoScreenBinding = InfoScreenBinding.bind(view)

    override fun initUI(binding: InfoScreenBinding) {

        // Back press is routed through the same review check and navigation as the continue
        // button, so both exits behave alike.
        addBackPressCallback {
            viewModel.isAppReviewShown()
        }
        binding.nextButton.setOnClickListener { viewModel.isAppReviewShown() }
    }


    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CardActivationInformationViewModel,
        binding: InfoScreenBinding
    ) {
        viewModel.activated.observe(viewLifecycleOwner) { consumable ->
            // Show the toast only once per emitted value
            if (!consumable.consumed) {
                // Marked before showing, because LiveData redelivers its last value to a new
                // observer, and that redelivery must find it already consumed.
                consumable.consumed = true

                ImageToast(
                    requireContext(),
                    getString(R.string.security_card_activation_activated),
                    imageWidth = 64
                ).playAnimationAndShow()
            }
        }
    }

}
