/*
 * Picks the active-usage subtitle text from the free-withdrawal count and the usage state. It
 * writes the result into a shared reference that the header binder reads afterwards.
 */
package de.talrato.c24.commonUiCompose.delegates

import kotlin.jvm.internal.Ref
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.databinding.DelegateAccountOverviewHeaderCellBinding

internal class ActiveUsageSubtitleUpdater(
    private val subtitleRef: Ref.ObjectRef<String?>,
    private val binding: DelegateAccountOverviewHeaderCellBinding,
) : (Int, Boolean) -> Unit {
    override fun invoke(freeWithdrawals: Int, usageState: Boolean) {
        // With zero or negative withdrawals the result is null whatever the state: (3, true) gives
        // the active-usage string, (3, false) the no-usage string, and (0, true) gives null.
        subtitleRef.element = when {
            freeWithdrawals > 0 && usageState -> {
                binding.root.context.getString(
                    R.string.account_overview_header_subtitle_active_account_usage
                )
            }
            freeWithdrawals > 0 && usageState.not() -> {
                binding.root.context.getString(
                    R.string.account_overview_header_subtitle_no_account_usage
                )
            }
            else -> null
        }
    }
}
