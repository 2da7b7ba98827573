/*
 * Wraps a BalanceAlarmInfoActions as a no-argument function, so each invoke calls its
 * onBackPressed.
 */
package de.talrato.c24.account.pages.balanceAlarm.info.screen

import de.talrato.c24.account.pages.balanceAlarm.info.viewModel.BalanceAlarmInfoActions

class BackPressedReference(private val receiver: BalanceAlarmInfoActions) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
