/*
 * Singleton no-op callback, usable wherever a () -> Unit parameter is required.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
