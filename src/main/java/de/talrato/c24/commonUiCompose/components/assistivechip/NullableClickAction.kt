/*
 * Click callback that runs onClick when it is set and otherwise does nothing.
 */
package de.talrato.c24.commonUiCompose.components.assistivechip

class NullableClickAction(val onClick: (() -> Unit)?): Function0<Unit> {
    
    override operator fun invoke() {
        onClick?.invoke()
    }
    
}
