/*
 * Shows the app-information settings screen and turns each tap into an action object launched on
 * the view model's scope. initUI connects the toolbar's back and close callbacks to
 * ShowMainScreenAction. It connects each row to its own click action, and most actions receive
 * both the view model and its navigationDelegate. observeViewModelData binds the version text, the
 * crash-reporting id and the privacy-policy loading flag to views, using the view lifecycle owner.
 * A long press on the id row raises a sample crash through the injected CrashReporter.
 */
package de.talrato.c24.pages.profile.settings.appinformation.main

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.databinding.AboutSettingsBinding
import de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel.AnonymousUsageDataClickAction
import de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel.AppInformationViewModel
import de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel.ImprintClickAction
import de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel.LegalDocumentsClickAction
import de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel.OpenSourceLicensesClickAction
import de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel.PrivacyPolicyClickAction
import de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel.ShowMainScreenAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppInformationMainFragment :
    BasePageFragment<
        AppInformationViewModel,
        AboutSettingsBinding,
        >(
        R.layout.fragment_app_information_main,
    ) {
    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    override val viewModel: AppInformationViewModel by viewModel()

    /**
     * Lazily resolved from Koin on first access, which here is the long press below.
     */
    val crashReporter: CrashReporter by inject()

    override fun bindView(view: View): AboutSettingsBinding {
        return AboutSettingsBinding.bind(view)
    }

    override fun initUI(binding: AboutSettingsBinding) = with(binding) {
        customToolbar.setClosingCallback(
            object : C24ToolbarView.ToolbarListener {
                override fun onSearchClicked() {
                }

                override fun onInfoCLicked() {
                }

                // Back does the same thing as close, so both return to the main screen.
                override fun onBackClicked() = onCloseClicked()

                override fun onCloseClicked() {
                    with(viewModel) {
                        // with(viewModel) resolves launchSingleJob, viewModelScope and
                        // navigationDelegate against the view model instead of the binding.
                        viewModelScope.launchSingleJob { ShowMainScreenAction(navigationDelegate).run() }
                    }
                }
            },
        )

        imprintInformation.setOnClickListener {
            with(viewModel) {
                // this@with is the view model, not the binding from the outer with.
                viewModelScope.launchSingleJob { ImprintClickAction(this@with, navigationDelegate).run() }
            }
        }

        legalInformation.setOnClickListener {
            with(viewModel) {
                // Unlike the other rows, this action gets no navigationDelegate.
                viewModelScope.launchSingleJob { LegalDocumentsClickAction(this@with).run() }
            }
        }

        privacyPolicy.setOnClickListener {
            with(viewModel) {
                viewModelScope.launchSingleJob { PrivacyPolicyClickAction(this@with, navigationDelegate).run() }
            }
        }

        ossLicenses.setOnClickListener {
            with(viewModel) {
                viewModelScope.launchSingleJob { OpenSourceLicensesClickAction(this@with, navigationDelegate).run() }
            }
        }

        anonymousDataAction.setOnClickListener {
            with(viewModel) {
                viewModelScope.launchSingleJob { AnonymousUsageDataClickAction(this@with, navigationDelegate).run() }
            }
        }

        sentryIdInformation.setOnLongClickListener {
            crashReporter.makeSampleCrash(this@AppInformationMainFragment)

            // Returning true consumes the long press, so no ordinary click is sent afterwards.
            true
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AppInformationViewModel,
        binding: AboutSettingsBinding,
    ) {
        viewModel.versionText.observe(viewLifecycleOwner) { version ->
            binding.sentryIdTitle.text = version
        }

        // The row is shown only once a value arrives and is never hidden again here.
        viewModel.crashReportingEnabledState.observe(viewLifecycleOwner) { sentryId ->
            binding.sentryIdInformation.isVisible = true
            binding.sentryId.text = sentryId
        }

        // The same progress bar is used only for the privacy-policy load.
        viewModel.privacyPolicyLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
    }
}
