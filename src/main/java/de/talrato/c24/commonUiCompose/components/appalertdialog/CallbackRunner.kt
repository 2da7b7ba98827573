/*
 * A Function0 wrapper whose invoke simply forwards to the stored onClick lambda.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

class CallbackRunner(
    val onClick: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        onClick()
    }
}
