/*
 * Holds the planned transaction details under edit and a live data event for frequency changes,
 * shared across the planned transactions nav graph; the frequency bottom sheet writes the chosen
 * interval into dataManager and re-posts it here.
 */
package de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.plannedtransactions.details.datamanager.PlannedTransactionDetails

class AndroidEditorViewModel(
    app: Application
) : AndroidViewModel(app) {

    var dataManager: PlannedTransactionDetails? = null

    val frequencyLiveData: MutableLiveData<ConsumableValue<PlannedTransactionDetails?>> =
        MutableLiveData()

    internal companion object EditorViewModelCompanion
}
