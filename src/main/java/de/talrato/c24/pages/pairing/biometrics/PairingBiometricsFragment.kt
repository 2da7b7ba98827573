/*
 * Fragment for the pairing biometrics page, built on the fragment_pairing_biometrics layout, with
 * its view model resolved through Koin. initUI sets the title and explanation texts. It wires both
 * the back press and the skip button to onSetupRequested, and the next button to
 * startBiometricJob. observeViewModelData passes the concrete types to bindViewModelObservers.
 * That method first registers the base observers, then adds the contact menu and the next button's
 * loading state.
 */
package de.talrato.c24.pages.pairing.biometrics

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedMenuItemClickListener
import de.talrato.c24.databinding.SecuritySetupBinding
import de.talrato.c24.pages.pairing.biometrics.viewmodel.BiometricsPairingViewModel
import de.talrato.c24.security.base.BiometricViewModel2
import de.talrato.c24.security.base.SecurityBasePage
import org.koin.androidx.viewmodel.ext.android.viewModel

class PairingBiometricsFragment : SecurityBasePage<BiometricsPairingViewModel, SecuritySetupBinding>(
    layout = R.layout.fragment_pairing_biometrics,
) {

    override fun bindView(view: View): SecuritySetupBinding = SecuritySetupBinding.bind(view)

    /**
     * Resolved lazily through Koin on first access and kept in this fragment's ViewModelStore.
     */
    override val viewModel: BiometricsPairingViewModel by viewModel()

    override fun bindViewModelObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BiometricViewModel2,
        binding: ViewBinding,
    ) {
        // Runs first, so the base class observers are registered before the pairing ones.
        super.bindViewModelObservers(viewLifecycleOwner, viewModel, binding)
        // These casts smart-cast the parameters for the rest of the method and throw
        // ClassCastException for other types; observeViewModelData always passes the matching
        // ones.
        viewModel as BiometricsPairingViewModel
        binding as SecuritySetupBinding
        viewModel.hasContactButton.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                // Only a true value adds the phone menu; false does nothing, so a menu added
                // earlier stays.
                binding.toolbar.inflateMenu(R.menu.phone_menu)
                binding.toolbar.setDebouncedMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.actionPhone) {
                        viewModel.showContactBottomSheet(
                            contactDialogEntryPoint = ContactBottomSheetEntryPoint.LoggedInOrSecurity,
                            navigationDelegate = navigationDelegate,
                        )
                        // Returning true marks the click as handled; other items return false and
                        // are left to other handling.
                        true
                    } else {
                        false
                    }
                }
            }
        }
        // Each biometricsEnabled value goes straight into setButtonLoading for the next button.
        viewModel.biometricsEnabled.observe(viewLifecycleOwner) { isEnabled ->
            setButtonLoading(isEnabled, binding.nextButton)
        }
    }

    override fun initUI(binding: SecuritySetupBinding) {
        // Back press and skip both call onSetupRequested, so both leave the page the same way.
        addBackPressCallback { viewModel.onSetupRequested() }
        binding.toolbar.setCaretVisible(isCaretVisible = false)
        binding.titleAndExplanation.titleView.setText(R.string.enable_biometrics_title)
        binding.titleAndExplanation.explanationView.setText(R.string.enable_biometrics_explanation)
        binding.scrollView.applyInsetMargins(applyBottomMargin = true, applyTopMargin = true, applyRightMargin = true)
        binding.nextButton.setOnClickListener { viewModel.startBiometricJob() }
        binding.skipButton.setOnClickListener { viewModel.onSetupRequested() }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BiometricsPairingViewModel,
        binding: SecuritySetupBinding,
    ) {
        // Passes the concrete view model and binding, which is why the casts in
        // bindViewModelObservers succeed.
        bindViewModelObservers(viewLifecycleOwner, viewModel, binding)
    }
}
