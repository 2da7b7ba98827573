/*
 * Stores the given support information on the view model, falling back to the repository default
 * when it is null, then calls refreshWaitState.
 */
package de.talrato.c24.security.pages.videoident

import de.talrato.c24.base.data.supportinformation.SupportInformationEntity

internal suspend fun supportInfoCollector(
  supportInformation: SupportInformationEntity?, viewModel: VideoIdentBaseViewModel
) {
  viewModel.supportInformation =
    supportInformation ?: viewModel.supportInformationRepository.defaultValue
  viewModel.refreshWaitState()
}
