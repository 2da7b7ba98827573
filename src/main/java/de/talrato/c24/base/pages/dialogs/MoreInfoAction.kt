/*
 * Link action that forwards a tap to the listener's primary action.
 */
package de.talrato.c24.base.pages.dialogs

class MoreInfoAction(private val listener: DialogActionListener): () -> Unit {
    override fun invoke() = listener.onPrimaryAction()
}
