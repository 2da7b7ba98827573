/*
 * Callback object that forwards every invocation to the wrapped action.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

class ActionWrapper(val action: () -> Unit): () -> Unit {

    override fun invoke() {
        action()
    }

}
