/*
 * Requests a refresh of the view model's support-information repository, with forceRefresh set.
 */
package de.talrato.c24.security.pages.videoident

internal suspend fun supportInfoRefreshCoroutine(viewModel: VideoIdentBaseViewModel) {
  viewModel.supportInformationRepository.refreshSupportInformation(forceRefresh = true)
}
