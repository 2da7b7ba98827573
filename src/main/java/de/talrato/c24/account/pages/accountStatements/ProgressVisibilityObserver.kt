/*
 * Collects loadingFlow values: true shows the progress bar, and false removes it from the layout
 * with GONE.
 */
package de.talrato.c24.account.pages.accountStatements

import android.view.View
import de.talrato.c24.account.databinding.AccountStatementBinding

class ProgressVisibilityObserver(
    private val binding: AccountStatementBinding
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(isVisible: Boolean) {
        with(binding) {
            progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
