/*
 * Runs the first-start sequence of onboarding. It publishes onboarding states and the crash
 * session id, refreshes the app config, and tracks the first launch. It then resets the sandbox
 * where needed and finally fetches one-click content. The steps run in order inside one suspend
 * call, so an exception in any step skips the rest.
 */
package de.talrato.c24.pages.onboarding.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class InitialLaunchCoroutine(private val viewModel: OnboardingViewModel) {
    suspend fun run() {
        // Falls back to the single locally stored state when the fetched list is empty.
        val onboardingStates = viewModel.onBoardingRepository.fetchOnboardingState()
            .takeIf { it.isNotEmpty() } ?: listOf(viewModel.onBoardingRepository.getOnboardingState())

        viewModel.mutableStateFlow.emit(onboardingStates)
        viewModel.navigationEvent.value = viewModel.crashUtils.sessionId

        viewModel.appConfigHolder.fetchAppConfig()

        val localSettingsRepository = viewModel.localSettingsRepository
        if (localSettingsRepository.isFirstLaunch()) {
            trackMatomoEvent(
                viewModel.getTracker(),
                "onBoarding",
                "initial_launch",
                "launch",
            )
            // Marked handled only after the tracking call has returned.
            localSettingsRepository.setFirstLaunchHandled()
        }

        val sandboxRepository = viewModel.sandboxRepository
        val isSandboxReady = sandboxRepository.isMiddlewareSandbox() && sandboxRepository.isUploadSandbox() &&
            sandboxRepository.isWebsiteSandbox() && sandboxRepository.isTrackingSandbox()
        val isReleaseBuild = !viewModel.buildConfigProvider.isDebug

        // Reset a sandbox that needs it, unless it is fully set up in a release build
        if (sandboxRepository.isSandboxEnabled() && !(isReleaseBuild && isSandboxReady)) {
            sandboxRepository.enableSandbox()
            viewModel.isLoading.value = ConsumableValue(false)
        }

        viewModel.contentRepository.fetchOneClickContent()
    }
}
