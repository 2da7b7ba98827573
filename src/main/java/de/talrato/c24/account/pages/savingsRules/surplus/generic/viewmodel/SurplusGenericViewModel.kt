package de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel

import androidx.lifecycle.ViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Surplus rule data shared by the screens of one surplus nav graph.
 */
class SurplusGenericViewModel : ViewModel() {

    /**
     * Only this class and the graph's screens write the state. Outside code reads it through state.
     */
    val mutableState = MutableStateFlow(SurplusData())

    /**
     * Read-only view, so collectors cannot change the state directly.
     */
    val state: StateFlow<SurplusData> = mutableState.asStateFlow()

    /**
     * The same read-only flow as [state], under the name the edit target screen reads.
     */
    val accountsFlow: StateFlow<SurplusData>
        get() = state

    /**
     * Stores the amount as Double.toString text: 100.0 becomes "100.0". A null amount stores null.
     */
    fun updateAmount(targetAmount: Double?) {
        mutableState.update { it.copy(amount = targetAmount?.toString()) }
    }
}
