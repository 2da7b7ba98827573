/*
 * Shows the shared confirmation screen with a countdown button in place of the plain next button.
 * It binds the view model's result code and message, supplied through Koin, to that button.
 */
package de.talrato.c24.sca.pages.petafuel.confirmation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.sca.databinding.ScaConfirmationBinding
import de.talrato.c24.sca.pages.base.confirmation.ScaConfirmationFragment
import de.talrato.c24.sca.pages.petafuel.confirmation.viewmodel.PetafuelScaConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PetafuelScaConfirmationFragment : ScaConfirmationFragment<PetafuelScaConfirmationViewModel>() {

    public override val viewModel: PetafuelScaConfirmationViewModel by viewModel()

    override fun initUI(binding: ScaConfirmationBinding) {
        super.initUI(binding)
        binding.nextButton.visibility = View.GONE
        binding.nextButtonCountdown.visibility = View.VISIBLE
        binding.nextButtonCountdown.setOnClickListener {
            // Like the plain next button: navigate hands over to the redirect app, if any.
            viewModel.navigate(navigationDelegate)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner, viewModel: PetafuelScaConfirmationViewModel, binding: ScaConfirmationBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // Each emitted resultCode becomes the button's countdown value.
        viewModel.resultCode.observe(viewLifecycleOwner) {
            binding.nextButtonCountdown.setCountdown(it)
        }
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            // The message event is marked handled before its content becomes the button text.
            // Other observers that check the flag then treat it as consumed, while this observer
            // shows the text even if it was handled before.
            it.hasBeenHandled = true
            binding.nextButtonCountdown.text = it.content
        }
    }
}
