/*
 * A stateless callback that drops the string it receives. The disabled preview passes it as
 * onDigitClick.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

object NoOpStringCallbackSecond : (String) -> Unit {
    override fun invoke(p1: String) {}
}
