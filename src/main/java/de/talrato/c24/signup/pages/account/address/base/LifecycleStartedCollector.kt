/*
 * Runs the address flow observers only while the owner is at least STARTED. repeatOnLifecycle
 * cancels them on stop and relaunches them on the next start, and collect suspends until the owner
 * is destroyed.
 */
package de.talrato.c24.signup.pages.account.address.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.base.databinding.AddressFormBinding
import kotlinx.coroutines.CoroutineScope

internal class LifecycleStartedCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: AddressBaseFragment,
    private val viewModel: AccountAddressViewModel,
    private val binding: AddressFormBinding,
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AddressFlowObserver(viewModel, fragment, binding).observe(this)
        }
    }
}
