package de.talrato.c24.account.pages.balanceAlarm.amount.screen

/**
 * Discards its value; amounts reach the view model through onAmountChanged instead.
 */
object DoubleIgnoreLambda : (Number) -> Unit {
    override fun invoke(p1: Number) {
        p1.toDouble()
    }
}
