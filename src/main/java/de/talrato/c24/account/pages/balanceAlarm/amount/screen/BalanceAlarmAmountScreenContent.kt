package de.talrato.c24.account.pages.balanceAlarm.amount.screen

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import coil.compose.BalanceAlarmDeleteSheet
import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmAmountActions
import kotlin.jvm.internal.Lambda

// Recompose callback that re-runs the content with the captured change flags.
class BalanceAlarmAmountScreenContent(val viewModel: BalanceAlarmAmountActions, val isEdit: Boolean, val changed: Int) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(c: Composer?, force: Int) {
        // The captured change flags are passed on with the lowest bit set; the incoming force
        // value is not used.
        BalanceAlarmDeleteSheet(viewModel, isEdit, c, updateChangedFlags(changed or 0x1))
    }
}
