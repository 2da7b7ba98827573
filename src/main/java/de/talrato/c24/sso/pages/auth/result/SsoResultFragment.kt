/*
 * Shows the result screen of an SSO flow and connects a view binding to a view model supplied by
 * Koin. initUI attaches the button and back-press handlers. observeViewModelData then feeds the
 * view model's LiveData into the views: the title, the button label, the progress visibility and a
 * toast shown once per event. Leaving by back press returns to the back-stack entry that the view
 * model names.
 */
package de.talrato.c24.sso.pages.auth.result

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.sso.databinding.SsoConfirmationBinding
import de.talrato.c24.sso.pages.auth.result.viewmodel.SsoActivationSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SsoResultFragment : BasePageFragment<SsoActivationSuccessViewModel, SsoConfirmationBinding>(
    R.layout.fragment_sso_result,
) {

    /**
     * Koin resolves this lazily on first access, so initUI and the observers share the same
     * instance.
     */
    override val viewModel: SsoActivationSuccessViewModel by viewModel()

    override fun bindView(view: View) = SsoConfirmationBinding.bind(view)

    override fun initUI(binding: SsoConfirmationBinding) {
        with(binding) {
            nextButton.setOnClickListener { viewModel.proceed() }
        }

        val message = getString(R.string.backpress_cancel_message)
        val title = getString(R.string.backpress_cancel_title)
        val positiveButton = getString(R.string.not_now)
        val negativeButton = getString(R.string.yes)

        // The "yes" string fills the positiveButton slot and "not now" fills negativeButton, which
        // is the reverse of the local names. The trailing lambda pops back to entryFragmentId and
        // passes along finishInclusive from the view model.
        addBackPressCallback(
            dialogData = DialogData(
                title = title,
                message = message,
                positiveButton = negativeButton,
                negativeButton = positiveButton,
            ),
        ) {
            viewModel.run {
                navigationDelegate.popBackStackTo(entryFragmentId, finishInclusive)
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SsoActivationSuccessViewModel,
        binding: SsoConfirmationBinding,
    ) {
        with(binding) {
            viewModel.run {
                titleText.observe(viewLifecycleOwner) { titleTextRes ->
                    confirmationTitle.setText(titleTextRes)
                }
                // The messageText resources set the label of the next button, not a separate
                // message view.
                messageText.observe(viewLifecycleOwner) { messageTextRes ->
                    nextButton.setText(messageTextRes)
                }
                loadingState.observe(viewLifecycleOwner) { isLoading ->
                    progressBar.isVisible = isLoading
                }
                // The event's own content is never read; any unconsumed event shows the fixed
                // cashback-activated string. Setting consumed before showing the toast stops a
                // LiveData redelivery, such as one after the view is recreated, from showing it
                // again.
                errorText.observe(viewLifecycleOwner) { event ->
                    // Show the toast only once per event
                    if (!event.consumed) {
                        event.consumed = true
                        getString(R.string.sso_success_toast_cashback_activated)
                            .run {
                                ImageToast(
                                    context = requireContext(),
                                    text = this,
                                    yOffset = 64,
                                ).playAnimationAndShow()
                            }
                    }
                }
            }
        }
    }
}
