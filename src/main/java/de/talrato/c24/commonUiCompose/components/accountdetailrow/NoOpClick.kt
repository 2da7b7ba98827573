/*
 * Shared empty handler, used when AccountDetailRow is given no onClick.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

object NoOpClick : () -> Unit {
    override fun invoke() {
    }
}
