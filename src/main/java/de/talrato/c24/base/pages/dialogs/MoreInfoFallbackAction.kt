/*
 * Same forwarding as MoreInfoAction, used for the capitalized link text.
 */
package de.talrato.c24.base.pages.dialogs

class MoreInfoFallbackAction(private val listener: DialogActionListener) : () -> Unit {
    override fun invoke() = listener.onPrimaryAction()
}
