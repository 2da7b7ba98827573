/*
 * Holds the state of the frequency picker sheet. A checked radio button is wrapped in a
 * ConsumableValue and posted to sheetState, and navigationEvents exposes the loading LiveData of
 * the injected LoadingStateOwner.
 */
package de.talrato.c24.payment.plannedtransactions.editor.bottomsheet.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.LoadingStateOwner

class PlannedTransactionBottomSheetViewModel(
    app: Application,
    navigationGraphHelper: LoadingStateOwner
) : BasePageViewModel(app) {

    /**
     * The ConsumableValue wrapper lets an observer mark a pick as handled, so a redelivered value
     * can be ignored.
     */
    val sheetState: MutableLiveData<ConsumableValue<Frequency>> = MutableLiveData()

    /** A frequency was picked: it goes out once through sheetState, which stores it and closes the sheet. */
    fun onRadioButtonChecked(frequency: Frequency) {
        sheetState.value = ConsumableValue(frequency)
    }
    /**
     * Fetched once at construction, so later calls to getLoadingLiveData are not reflected here.
     */
    val navigationEvents: LiveData<*> = navigationGraphHelper.getLoadingLiveData()

    override fun onCreate(bundle: Bundle) {}
}
