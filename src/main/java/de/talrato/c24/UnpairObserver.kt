/*
 * For a value not yet consumed, marks it consumed and hands a run of UnpairConsumerCoroutine,
 * built from the main view model and the unpair data, to launchInNonCancellableScope.
 */
package de.talrato.c24

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.launchInNonCancellableScope
import de.talrato.c24.base.util.UnpairData

class UnpairObserver(
	private val activity: MainActivity,
) : (ConsumableValue<UnpairData>) -> Unit {

	override fun invoke(it: ConsumableValue<UnpairData>) {
		if (!it.consumed) {
			it.consumed = true
			val unpairData = it.value
			// Both values are read before the launch, so the block captures them rather than the
			// activity.
			val mainViewModel = activity.viewModel
			launchInNonCancellableScope { UnpairConsumerCoroutine(mainViewModel, unpairData).run() }
		}
	}
}
