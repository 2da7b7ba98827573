/*
 * Runs the single sign-on settings screen, which shows the linked user's name and email. From here
 * the user can unlink the account after a confirmation dialog or open account management through a
 * deep link. initUI wires the click handlers and back press, and each of them records a tracking
 * event before handing off to the view model. Both base binding hooks route into bindObservers,
 * which keeps the base bindings and then maps view model LiveData onto the views. The unlink
 * outcome events carry a consumed flag, so each outcome produces its toast or dialog only once.
 */
package de.talrato.c24.sso.pages.configuration.settings

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.pages.sso.SsoRequiredFragment
import de.talrato.c24.base.pages.sso.SsoRequiredViewModel
import de.talrato.c24.sso.databinding.SsoAccountDetailsBinding
import de.talrato.c24.sso.pages.configuration.settings.viewmodel.SsoSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SsoSettingsFragment : SsoRequiredFragment(R.layout.fragment_sso_settings) {
    override val viewModel by viewModel<SsoSettingsViewModel>()

    override fun bindView(view: View): ViewBinding = SsoAccountDetailsBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        (binding as SsoAccountDetailsBinding).run {
            postponeEnterTransition()

            customToolbar.apply {
                setToolbarTitle(getString(R.string.sso_settings_title))
                // The closing callback is given this fragment so the toolbar's close action can
                // act on the screen.
                setClosingCallback(SsoSettingsToolbarListener(this@SsoSettingsFragment))
            }

            unlinkButton.setOnClickListener {
                // The click is tracked before the dialog opens, so it is recorded even when the
                // user then cancels.
                trackEvent(viewModel.tracker, "check24AccountOverview", "click", "buttonDeleteConnection")

                val message = getString(R.string.sso_overview_unlink_alert_message)
                val negativeActionText = getString(R.string.dialog_cancel)
                val positiveActionText = getString(R.string.sso_overview_unlink_alert_remove_now)

                // The click itself never unlinks. The unlink happens only in the lambda handed to
                // showAlertDialog, which calls confirmUnlinkSso.
                showAlertDialog(
                    DialogData(
                        title = getString(R.string.sso_settings_overview_unlink_alert_title),
                        message = message,
                        positiveButton = positiveActionText,
                        negativeButton = negativeActionText,
                    ),
                    { viewModel.confirmUnlinkSso() }
                )
            }

            manageAccount.setOnClickListener {
                // Progress for this request is shown through deepLinkLoadingState, which is
                // observed below.
                viewModel.createDeepLink()
            }

            // A back press is tracked first, and navigation is then left to the view model.
            addBackPressCallback {
                trackEvent(viewModel.tracker, "check24AccountOverview", "click", "buttonBack")
                viewModel.back()
            }
        }
    }

    /**
     * This hook and observeViewModelData both go through bindObservers. Each casts to
     * SsoSettingsViewModel and SsoAccountDetailsBinding, so any other type throws
     * ClassCastException.
     */
    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SsoRequiredViewModel,
        binding: ViewBinding
    ) = bindObservers(viewLifecycleOwner, viewModel as SsoSettingsViewModel, binding as SsoAccountDetailsBinding)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SsoRequiredViewModel,
        binding: ViewBinding
    ) = bindObservers(
        viewLifecycleOwner,
        viewModel as SsoSettingsViewModel,
        binding as SsoAccountDetailsBinding
    )

    /**
     * It calls super.bindViewModel first so the base class bindings stay in place, then registers
     * this screen's observers.
     */
    fun bindObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SsoSettingsViewModel,
        binding: SsoAccountDetailsBinding
    ) {
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)

        viewModel.run {
            // Both loading and deepLinkLoadingState write this overlay's visibility, so the last
            // emission wins. For example, loading false arriving after deepLinkLoadingState true
            // hides the overlay.
            loading.observe(viewLifecycleOwner) { binding.loadingOverlay.isVisible = it }

            fullName.observe(viewLifecycleOwner) {
                binding.fullName.apply {
                    // A null or blank name hides the view instead of leaving an empty line.
                    isVisible = !it.isNullOrBlank()
                    text = it
                }
            }

            // The email is written to ssoLogin as is, with no visibility handling for empty
            // values.
            email.observe(viewLifecycleOwner) { binding.ssoLogin.text = it }

            // Each event is handled only once
            unlinkSucceeded.observe(viewLifecycleOwner) { event ->
                if (!event.consumed) {
                    // The event is marked before the toast is shown. LiveData hands its latest
                    // value to every new observer, for example after the view is recreated, so
                    // this mark stops that replay from showing the toast again.
                    event.consumed = true
                    val message = getString(R.string.sso_overview_unlink_success_toast_message)
                    showImageToast(message)
                }
            }

            unlinkFailed.observe(viewLifecycleOwner) { event ->
                if (!event.consumed) {
                    // The same consume-first guard keeps a replayed failure from opening a second
                    // error dialog.
                    event.consumed = true
                    // The shown dialog is kept in alertDialog, and its OK button only dismisses
                    // it.
                    alertDialog = (
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.sso_settings_overview_unlink_error_title)
                            .setMessage(R.string.sso_settings_overview_unlink_error_message)
                            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
                            .show()
                    )
                }
            }

            deepLinkLoadingState.observe(viewLifecycleOwner) { binding.loadingOverlay.isVisible = it }
        }
    }
}
