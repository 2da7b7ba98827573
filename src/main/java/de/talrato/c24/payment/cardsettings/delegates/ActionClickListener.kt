/*
 * Turns a dismiss listener into a no-argument function that calls onDismiss each time it is
 * invoked.
 */
package de.talrato.c24.payment.cardsettings.delegates

class ActionClickListener(
    private val owner: CardSettingsDismissListener
) : () -> Unit {
    override fun invoke() {
        owner.onDismiss()
    }
}
