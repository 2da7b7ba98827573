/*
 * Ends the current logging session and starts its upload in the background. launch returns at
 * once. On local builds it does nothing. Otherwise it starts a coroutine on the injected scope
 * that reads the case id, finishes the session for it, then runs the upload use case.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.BuildConfig
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FinishSessionUseCase @Inject constructor(
    private val localSessionRepository: LocalSessionRepository,
    private val uploadSessionUseCase: UploadSessionUseCase,
    private val currentCaseRepository: CurrentCaseRepository,
    private val dispatcherManager: DispatcherManager,
    private val scope: CoroutineScope
) {

    fun launch() {
        if (BuildConfig.isLocalBuild) {
            return
        }
        // The caller does not wait for this coroutine. Inside it the steps run in order, so the
        // upload starts only after finishSession returns.
        scope.launch(dispatcherManager.IO) {
            val caseId = currentCaseRepository.getCaseId()
            localSessionRepository.finishSession(caseId)
            uploadSessionUseCase.launch()
        }
    }
}
