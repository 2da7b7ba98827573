/*
 * App-settings screen. initUI wires the toolbar, the discreet-mode switch and the settings actions
 * to the view model, and observeViewModelData collects three view-model flows. Discreet mode is
 * never switched directly: a switch click asks the view model for a dialog, the dialog arrives
 * through navigationEvents, and AppSettingsAlertFlowCollector applies the user's choice.
 * Push-settings events go to AppSettingsErrorCollector, and the quick-actions flow controls
 * whether the favourites entry is shown.
 */
package de.talrato.c24.pages.profile.appsettings

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureActive
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.actionicon.ActionIconType
import de.talrato.c24.databinding.SecuritySettingsBinding
import de.talrato.c24.pages.profile.appsettings.viewmodel.AppSettingsViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppSettingsFragment :
    BasePageFragment<AppSettingsViewModel, SecuritySettingsBinding>(R.layout.fragment_profile_app_settings) {

    override val viewModel: AppSettingsViewModel by viewModel()

    override fun bindView(view: View): SecuritySettingsBinding = SecuritySettingsBinding.bind(view)

    override fun initUI(binding: SecuritySettingsBinding) {
        with(binding) {
            // toolbar
            customToolbar.setClosingCallback(AppSettingsToolbarListener(this@AppSettingsFragment))

            // discreet mode
            discreetModeSwitch.apply {
                // Visibility follows isDiscreetModeEnabled, while the checked state follows
                // isDiscreetModeAvailable; these are two separate view-model properties.
                visibility = if (viewModel.isDiscreetModeEnabled) View.VISIBLE else View.GONE
                isChecked = viewModel.isDiscreetModeAvailable
                setStartIcon(ActionIcon(ActionIconType.DRAWABLE, drawable = R.drawable.ic_eye_closed))
                // The click only requests the dialog; the mode is set later, in
                // AppSettingsAlertFlowCollector's positive callback.
                setSwitchOnClickListener {
                    viewModel.showDiscreetModeDialog()
                }
            }

            // contract recognition
            contractRecognition.setDebouncedClickAction {
                viewModel.navigateToContractRecognition()
            }

            // push settings
            pushNotificationsAction.apply {
                visibility = if (viewModel.isPushSettingsEnabled) View.VISIBLE else View.GONE
                // Unlike the other actions, this one uses a plain click listener, so every tap
                // calls onPushNotificationsClicked.
                setOnClickListener { viewModel.onPushNotificationsClicked() }
            }

            // design settings
            designSettingsAction.setDebouncedClickAction {
                viewModel.navigateToDesignSettings()
            }

            // favourites settings
            favouritesSettingsAction.setDebouncedClickAction {
                viewModel.onQuickActionsClick()
            }

            // The system back press pops the back stack, just as the toolbar's back and close
            // buttons do through AppSettingsToolbarListener.
            addBackPressCallback {
                viewModel.popBackStack()
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AppSettingsViewModel,
        binding: SecuritySettingsBinding
    ) {
        // Inside apply, lifecycleScope is resolved on viewLifecycleOwner, so every job below is
        // tied to the view's lifecycle rather than the fragment's.
        viewLifecycleOwner.apply {
            // launchWhenStarted suspends collection while the view is below STARTED and resumes it
            // once the view is started again.
            lifecycleScope.launchWhenStarted {
                viewModel.pushSettingsEvents.collect(AppSettingsErrorCollector(this@AppSettingsFragment))
            }
            lifecycleScope.launchWhenStarted {
                viewModel.navigationEvents.collect(
                    AppSettingsAlertFlowCollector(this@AppSettingsFragment, viewModel, binding)
                )
            }
            // launchIn runs this collection for the whole view lifecycle, including while stopped.
            // The favourites entry is shown only when the emitted value's isFeatureActive is true.
            viewModel.changeQuickActionsFeature.onEach { isEnabled ->
                binding.favouritesSettingsAction.visibility = if (isEnabled.isFeatureActive) View.VISIBLE else View.GONE
            }.launchIn(lifecycleScope)
        }
    }
}
