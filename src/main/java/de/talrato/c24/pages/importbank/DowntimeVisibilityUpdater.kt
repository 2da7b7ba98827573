/*
 * Suspending callback that shows the downtime layout for true and sets it to GONE for false, so it
 * then takes no space.
 */
package de.talrato.c24.pages.importbank

import android.view.View
import de.talrato.c24.databinding.BankSearchBinding

class DowntimeVisibilityUpdater(private val binding: BankSearchBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isVisible: Boolean) {
        binding.downtimeLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
