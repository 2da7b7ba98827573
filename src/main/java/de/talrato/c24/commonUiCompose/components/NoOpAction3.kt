/*
 * An action that does nothing when invoked.
 */
package de.talrato.c24.commonUiCompose.components

internal class NoOpAction3 : () -> Unit {
    override fun invoke() {}

    companion object {
        /**
         * One shared instance, so callers need not allocate another.
         */
        val instance = NoOpAction3()
    }
}
