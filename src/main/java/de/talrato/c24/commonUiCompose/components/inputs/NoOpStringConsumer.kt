/*
 * Accepts a string and ignores it, giving an empty text callback.
 */
package de.talrato.c24.commonUiCompose.components.inputs

internal object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(input: String) = Unit
}
