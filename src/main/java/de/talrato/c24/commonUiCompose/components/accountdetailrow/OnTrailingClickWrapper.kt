/*
 * Forwards each invocation to onClick for the trailing link button.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

class OnTrailingClickWrapper(
    val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
