/*
 * Shows the outcome of a strong customer authentication step on one shared confirmation layout
 * whose content comes entirely from a ScaConfirmationViewModel subtype. initUI sends both the back
 * press and the next button to the same viewModel.navigate call. observeData, which subclasses can
 * override, binds seven LiveData streams to the icon, title, messages, tooltip and button, all
 * scoped to the view lifecycle. The binding type is fixed and subclasses cannot replace it.
 */
package de.talrato.c24.sca.pages.base.confirmation

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.sca.databinding.ScaConfirmationBinding
import de.talrato.c24.sca.pages.base.confirmation.viewmodel.ScaConfirmationViewModel

abstract class ScaConfirmationFragment<T : ScaConfirmationViewModel> :
    BasePageFragment<T, ScaConfirmationBinding>(R.layout.fragment_sca_confirmation) {

    override fun initUI(binding: ScaConfirmationBinding) {
        // Back and next reach the same navigate call, so leaving the screen either way follows the
        // same route.
        addBackPressCallback {
            viewModel.navigate(navigationDelegate)
        }
        binding.nextButton.setOnClickListener {
            viewModel.navigate(navigationDelegate)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: ScaConfirmationBinding
    ) {
        observeData(viewLifecycleOwner, viewModel, binding)
    }

    open fun observeData(viewLifecycleOwner: LifecycleOwner, viewModel: T, binding: ScaConfirmationBinding) {
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            ConfirmationLambdaObserver<Int?> {
                // A non-null value is an animation resource, which is loaded and played. Null
                // hides the icon with INVISIBLE, which keeps its space in the layout.
                it?.let {
                    binding.scaConfirmationIcon.setAnimation(it)
                    binding.scaConfirmationIcon.playAnimation()
                } ?: run {
                    binding.scaConfirmationIcon.visibility = View.INVISIBLE
                }
            }
        )

        viewModel.entryPointLiveData.observe(
            viewLifecycleOwner,
            ConfirmationLambdaObserver<StrongCustomerAuthenticationEntryPoint?> {
                // Only EXTERN gets the exit-from-extern label; any other entry point, including
                // null, gets the default text. messageLiveData also writes this button's text, so
                // whichever stream emits later decides the label.
                binding.nextButton.setText(
                    when (it) {
                        StrongCustomerAuthenticationEntryPoint.EXTERN -> R.string.sca_confirmation_exit_button_text_from_extern
                        else -> R.string.sca_confirmation_exit_button_text
                    }
                )
            }
        )

        viewModel.messageLiveData.observe(
            viewLifecycleOwner,
            ConfirmationFunctionObserver<ConsumableValue<*>> {
                // The consumed flag stops a value that was already shown from being applied again
                // when LiveData redelivers its latest value to a new observer, for example after
                // the view is recreated.
                if (!it.consumed) {
                    it.consumed = true
                    binding.nextButton.text = it.value as String?
                }
            }
        )

        viewModel.scaDataLiveData.observe(
            viewLifecycleOwner,
            ConfirmationLambdaObserver<String?> {
                binding.scaConfirmationTitle.visibility = if (it == null) View.INVISIBLE else View.VISIBLE
                binding.scaConfirmationTitle.text = it
            }
        )

        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            ConfirmationLambdaObserver<String?> {
                binding.scaConfirmationMessage.text = it
            }
        )

        viewModel.closeLiveData.observe(
            viewLifecycleOwner,
            ConfirmationLambdaObserver<String?> {
                binding.scaConfirmationSubMessage.setHtmlText(it)
                binding.tooltipLayout.visibility = View.VISIBLE
            }
        )

        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            ConfirmationLambdaObserver<Boolean> {
                // False hides the sub message with GONE, which collapses its space. The bold
                // typeface set on true is never reset here.
                binding.scaConfirmationSubMessage.visibility = if (it) View.VISIBLE else View.GONE
                if (it) {
                    binding.scaConfirmationMessage.typeface = Typeface.DEFAULT_BOLD
                }
            }
        )
    }

    final override fun bindView(view: View): ScaConfirmationBinding {
        return ScaConfirmationBinding.bind(view)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The safe call makes this a no-op when the inherited callback is null.
        callback?.remove()
    }
}
