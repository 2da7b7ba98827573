/*
 * Shared action that does nothing, used as the default closing action.
 */
package de.talrato.c24.base.pages.dialogs

object NoOpAction: () -> Unit {
    override fun invoke() = Unit
}
