/*
 * Shared empty handler, used when AccountDetailRow is given no onTrailingClick.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

object NoOpTrailingClick : () -> Unit {
    override fun invoke() {
    }
}
