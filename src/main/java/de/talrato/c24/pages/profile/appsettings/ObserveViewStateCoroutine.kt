/*
 * Forwards each dialog event from the view model's navigationEvents to an
 * AppSettingsAlertFlowCollector built with the fragment, view model and binding.
 */
package de.talrato.c24.pages.profile.appsettings

import de.talrato.c24.databinding.SecuritySettingsBinding
import de.talrato.c24.pages.profile.appsettings.viewmodel.AppSettingsViewModel

class ObserveViewStateCoroutine(
    private val viewModel: AppSettingsViewModel,
    private val fragment: AppSettingsFragment,
    private val binding: SecuritySettingsBinding
) {
    /**
     * Suspends as long as the caller's coroutine lives, because collecting a SharedFlow never ends
     * on its own.
     */
    suspend operator fun invoke() { viewModel.navigationEvents.collect(AppSettingsAlertFlowCollector(fragment, viewModel, binding)) }
}
