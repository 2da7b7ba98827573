/*
 * Writes the result of checkBusinessHours into the view model's isVisible LiveData.
 */
package de.talrato.c24.security.pages.videoident

internal suspend fun supportInfoLiveDataCoroutine(viewModel: VideoIdentBaseViewModel) {
  val liveData = viewModel.isVisible
  liveData.value = viewModel.businessHourRepository.checkBusinessHours()
}
