/*
 * Loads all remote analysis app storages through the repository held by the sync use case.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class LoadAppStorageJob(private val viewModel: LoginJobs) {
  suspend fun run() = viewModel.syncAnalysisRemoteAppStoragesIfNeededUseCase.analysisRemoteAppStorageRepository.loadAll()
}
