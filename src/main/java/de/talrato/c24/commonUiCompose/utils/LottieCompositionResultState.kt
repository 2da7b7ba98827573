package de.talrato.c24.commonUiCompose.utils

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CompletableDeferred

/**
 * A [LottieCompositionResult] that a loader completes once: with the parsed composition or with the
 * failure. Compose reads the state; [await] suspends until one of the two arrives.
 */
class LottieCompositionResultState : LottieCompositionResult {
    private val compositionDeferred = CompletableDeferred<LottieComposition>()

    override var value: LottieComposition? by mutableStateOf(null)
        private set

    override var error: Throwable? by mutableStateOf(null)
        private set

    override val isLoading: Boolean by derivedStateOf { value == null && error == null }

    override val isComplete: Boolean by derivedStateOf { value != null || error != null }

    override val isFailure: Boolean by derivedStateOf { error != null }

    override val isSuccess: Boolean by derivedStateOf { value != null }

    override suspend fun await(): LottieComposition = compositionDeferred.await()

    /** Stores the composition; ignored once the result is complete. */
    @Synchronized
    fun complete(composition: LottieComposition) {
        if (isComplete) return
        value = composition
        compositionDeferred.complete(composition)
    }

    /** Stores the failure; ignored once the result is complete. */
    @Synchronized
    fun completeExceptionally(error: Throwable) {
        if (isComplete) return
        this.error = error
        compositionDeferred.completeExceptionally(error)
    }
}
