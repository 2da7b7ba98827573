/*
 * Shows a consent step inside a multi-step flow. Each emission of the view model's step takes the
 * first task's heal dialog, hands it to the view model through setData, and fills the description,
 * bank logo, bank name and button labels from it. Taps on the two buttons go straight back to the
 * view model.
 */
package de.talrato.c24.multibanking.pages.multistep.children.consent

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.databinding.FragmentConsentBinding
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.consent.viewmodel.ConsentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConsentFragment :
    MultiStepChildBaseFragment<ConsentViewModel, FragmentConsentBinding>(
        R.layout.fragment_consent
    ) {

    //region Injection
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
    /**
     * Obtained through Koin's viewModel(), so the instance is scoped to this fragment and survives
     * configuration changes.
     */
    override val viewModel: ConsentViewModel by viewModel()
    //endregion

    override fun bindView(view: View): FragmentConsentBinding = FragmentConsentBinding.bind(view)

    override fun initUI(binding: FragmentConsentBinding) {
        // The cancel tap calls onCancelNextClicked, while confirm calls onConfirmClicked.
        binding.cancelButton.setOnClickListener {
            viewModel.onCancelNextClicked()
        }
        binding.confirmButton.setOnClickListener {
            viewModel.onConfirmClicked()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ConsentViewModel,
        binding: FragmentConsentBinding
    ) {
        // Observing with the view's lifecycle owner stops updates once the view is destroyed. If
        // tasks is null or empty, or the first task has no healDialog, the views are not updated.
        viewModel.liveMultiStep.observe(viewLifecycleOwner) { step ->
            step.tasks?.firstOrNull()?.let { task ->
                task.healDialog?.let { healDialogModel ->
                    viewModel.setData(healDialogModel)
                    binding.contentText.setHtmlText(healDialogModel.description)
                    imageLoader.loadGraphic(
                        binding.root.context,
                        binding.bankImage,
                        healDialogModel.bankLogo,
                        de.c24.bankapp.R.drawable.ic_bank_logo_fallback
                    )
                    binding.bankName.text = healDialogModel.bankName
                    // Button labels from the model replace the layout's texts on every emission.
                    binding.confirmButton.text = healDialogModel.confirmButtonText
                    binding.cancelButton.text = healDialogModel.cancelButtonText
                }
            }
        }
    }
}
