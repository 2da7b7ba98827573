package de.talrato.c24.account.pages.accountOverview

import android.content.DialogInterface
import de.talrato.c24.base.data.accountEdit.AccountEditDialogModel
import de.talrato.c24.pages.banking.accountEdit.AccountEditFragment

/**
 * Runs the action of [dialogData] when a dialog button is clicked; [kind] 0 is used by
 * [AccountOverviewFragment], any other value by [AccountEditFragment].
 */
class DialogClickListener(
    private val dialogData: AccountEditDialogModel,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    /**
     * The button index i is never consulted; every button runs the same dialogData.action().
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> dialogData.action()
            else -> dialogData.action()
        }
    }
}
