/*
 * Turns a stored lambda into a Function0 object, and invoking the object just calls onClick.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

class ActionCallbackWrapper(
    val onClick: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        onClick()
    }
}
