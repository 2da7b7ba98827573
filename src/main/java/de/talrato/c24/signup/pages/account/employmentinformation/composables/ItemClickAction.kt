/*
 * Returns a handler that passes the item's key to its onCLick, then runs onDismiss.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

fun ItemClickAction(item: OptionData, onDismiss: () -> Unit): () -> Unit = {
    item.onCLick(item.key)
    onDismiss()
}
