/*
 * Triggers a support information fetch from the repository, passing false.
 */
package de.talrato.c24.pages.onboarding.viewmodel

internal class SupportInformationCoroutine(private val viewModel: OnboardingViewModel) {
    suspend fun run() {
        viewModel.supportInformationRepository.fetch(false)
    }
}
