/*
 * Singleton no-op callback; invoking it does nothing and returns Unit.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

internal object ActionRowEmptyLambda : () -> Unit {

    override fun invoke() = Unit
}
