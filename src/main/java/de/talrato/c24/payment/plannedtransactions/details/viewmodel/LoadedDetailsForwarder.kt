package de.talrato.c24.payment.plannedtransactions.details.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import de.talrato.c24.payment.plannedtransactions.details.datamanager.PlannedTransactionDetails

/**
 * Passes the draft on to [target] once it is loaded; the empty draft before loading is skipped.
 */
internal class LoadedDetailsForwarder(
    private val target: MediatorLiveData<PlannedTransactionDetails>,
) : Observer<PlannedTransactionDetails?> {
    override fun onChanged(value: PlannedTransactionDetails?) {
        value?.let { target.value = it }
    }
}
