package de.talrato.c24.pages.onboarding.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue

internal class StartupCheckCoroutine(private val viewModel: OnboardingViewModel) {
    suspend fun run() {
        // Only proceeds once the counter has reached 7 and no sandbox reset is pending
        if (viewModel.triggerCount != 7 || viewModel.sandboxRepository.isSandboxEnabled()) {
            // Any other count, or a pending reset, restarts counting from zero.
            viewModel.triggerCount = 0
            return
        }

        // Keys are invalidated before the sandbox reset and config refresh; loading is signalled
        // last.
        viewModel.keyInvalidatedHandler.enable(viewModel.getApp(), false)
        viewModel.sandboxRepository.enableSandbox()
        viewModel.appConfigHolder.fetchAppConfig(true)
        viewModel.isLoading.value = ConsumableValue(true)
    }
}
