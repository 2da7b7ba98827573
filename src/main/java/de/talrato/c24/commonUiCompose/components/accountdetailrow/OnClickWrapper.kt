/*
 * Forwards each invocation to onClick; the row remembers one per handler.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

class OnClickWrapper(
    val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
