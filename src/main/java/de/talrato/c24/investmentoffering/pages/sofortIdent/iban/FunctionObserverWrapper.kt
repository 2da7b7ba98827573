package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapped [Function1] to allow comparing [Observer] instances. This means that all wrapped instances of a specific
 * function will now respond to [equals] and [hashCode] due to the [FunctionAdapter] implementation and therefore
 * will not stack multiple instances of [Observer].
 */
internal class FunctionObserverWrapper<T>(
    private val callback: (T) -> Unit
) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Two wrappers are equal when they hold the same function, so registering one callback again
     * matches the earlier observer instead of adding another.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) {
            callback == other.getFunctionDelegate()
        } else false

    /**
     * Hashes the callback so the hash agrees with equals.
     */
    override fun hashCode() = callback.hashCode()
    override fun onChanged(value: T) = callback(value)
}
