/*
 * Wraps an action in a new lambda that invokes it on each call.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

fun InvokeAction(
    action: () -> Unit
): () -> Unit = {
    action.invoke()
}
