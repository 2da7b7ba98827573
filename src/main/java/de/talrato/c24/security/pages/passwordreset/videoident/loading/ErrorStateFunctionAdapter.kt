/*
 * Wraps a function as a LiveData Observer of VideoIdentState so the same lambda can be observed
 * and later matched again.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

import de.talrato.c24.security.data.videoident.enums.VideoIdentState

class ErrorStateFunctionAdapter(
    private val function: (VideoIdentState?) -> Unit,
) : Observer<VideoIdentState?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and hash come from the wrapped function, so two adapters around the same function
     * are equal, which lets an observer be found again when it is removed.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode(): Int = function.hashCode()
    override fun onChanged(p0: VideoIdentState?) { function.invoke(p0) }
}
