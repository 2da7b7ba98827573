/*
 * Produces a countdown that ticks once per second as a cold flow and finishes with null, with the
 * counting loop running on the dispatcher manager's Default dispatcher.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.usecase

import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class CodeCountdownUseCase @Inject constructor(
    private val dispatcherManager: DispatcherManager
) {

    /**
     * For a period of 3 it emits 3, 2 and 1 one second apart, then null one second later. A period
     * of zero or less emits only null, at once.
     */
    fun launch(period: Int): Flow<Int?> = flow {
        var time = period
        while (time > 0) {
            emit(time)
            time -= 1
            delay(TimeUnit.SECONDS.toMillis(1))
        }

        emit(null)
    }.flowOn(dispatcherManager.Default)
}
