/*
 * Callback object that calls the captured onDismiss once per invocation.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

class ClickWrapper(val onDismiss: () -> Unit): () -> Unit {

    override fun invoke() {
        onDismiss()
    }

}
