/*
 * Dialog screen shown once contact access has been declined. From here the user can request
 * READ_CONTACTS again or go on to discover more. The view model drives two things: a loading flag
 * that puts the activate button into its loading state, and one-shot dialog events that show an
 * alert whose confirm action opens the settings launcher. Button clicks and permission results are
 * sent back to the view model. permissionRequestLauncher is set only inside a coroutine started at
 * the end of initUI, and the activate button's listener reads it.
 */
package de.talrato.c24.payment.contact.permissionDecline

import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.registerContactsPermissionLauncher
import de.talrato.c24.base.navigation.requestContactsPermission
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pages.showAlertDialog
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.contact.permissionDecline.viewmodel.PermissionDeclineViewModel
import de.talrato.c24.payment.databinding.DiscoverMoreActivationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ContactPermissionDeclineFragment : ViewModelDialogFragment<PermissionDeclineViewModel, DiscoverMoreActivationBinding>(
    R.layout.fragment_contact_permission_decline
) {

    /**
     * Resolved lazily through Koin's viewModel delegate.
     */
    override val viewModel: PermissionDeclineViewModel by viewModel()

    override fun bindView(view: View): DiscoverMoreActivationBinding {
        return DiscoverMoreActivationBinding.bind(view)
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, which the
     * Activity Result API requires. Its result callback is empty, so the outcome is ignored.
     */
    private val permissionSettingsLauncher = registerContactsPermissionLauncher { }

    /**
     * lateinit: reading it before the coroutine in initUI assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionRequestLauncher: ActivityResultLauncher<String>

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: PermissionDeclineViewModel, binding: DiscoverMoreActivationBinding) {
        viewModel.loadingStateFlow.onEach { isLoading ->
            binding.activatePermissionButton.setLoading(isLoading)
        }.launchIn(scope)

        // Null values and events already marked consumed are skipped. The flag is set before the
        // dialog is shown, so if the same event is collected again it does not open a second
        // dialog.
        viewModel.dialogEventsFlow.onEach { consumableValue ->
            consumableValue?.takeIf { !it.consumed }?.let { event ->
                event.consumed = true
                // Confirming the alert launches the settings launcher with Unit.
                showAlertDialog(event.value, {
                    permissionSettingsLauncher.launch(Unit)
                })
            }
        }.launchIn(scope)
    }

    override fun initUI(binding: DiscoverMoreActivationBinding) {
        // Close and back do the same thing; info and search do nothing.
        binding.toolbar.setClosingCallback(
            closeListener = object : C24ToolbarView.ToolbarListener {
                override fun onCloseClicked() = viewModel.onCloseToolbarButton()

                override fun onBackClicked() = viewModel.onCloseToolbarButton()

                override fun onInfoCLicked() {
                    // no action for info
                }

                override fun onSearchClicked() {
                    // no action for search
                }
            }
        )

        with(binding) {
            // Insets are applied to the top, right and bottom; the left margin is left unchanged.
            scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

            activatePermissionButton.setOnClickListener {
                // The click is tracked before the permission request is launched.
                viewModel.tracker.trackMatomoEvent("ContactBook", "click", "buttonContactBookAllowAdressBook")
                permissionRequestLauncher.launch(Manifest.permission.READ_CONTACTS)
            }

            discoverMoreButton.setOnClickListener {
                viewModel.onDiscoverButtonClick()
            }
        }

        // The result of the permission request is passed to handlePermissionResult through the
        // callback given here.
        viewLifecycleOwner.lifecycleScope.launch {
            permissionRequestLauncher = requestContactsPermission { result ->
                viewModel.handlePermissionResult(result)
            }
        }
    }
}
