/*
 * Holds the display values for one loan row on the start page; diffing treats two rows as the same
 * item when their contract UUIDs match, whatever the other fields hold.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.loan.data.response.LoanState

data class LoanDelegateData(
    val contractUuid: String,
    val amount: String,
    val loanName: String,
    val iconData: PocketIconData,
    val loanState: LoanState,
    val discreetModeEnabled: Boolean,
    val animateTextChange: Boolean,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    override fun isItemTheSame(diffItem: Any): Boolean {
        // This cast throws if given any other type, so only loan rows may be compared here.
        diffItem as LoanDelegateData
        return contractUuid == diffItem.contractUuid
    }
}
