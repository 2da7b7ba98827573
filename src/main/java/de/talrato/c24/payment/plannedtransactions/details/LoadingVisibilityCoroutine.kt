/*
 * Suspend callback that makes the loading view visible for true, and GONE, taking no layout space,
 * for false.
 */
package de.talrato.c24.payment.plannedtransactions.details

import android.view.View
import de.talrato.c24.payment.databinding.StandingOrderDetailsBinding

class LoadingVisibilityCoroutine(
    private val binding: StandingOrderDetailsBinding
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(it: Boolean) {
        binding.loading.visibility = if (it) View.VISIBLE else View.GONE
    }
}
