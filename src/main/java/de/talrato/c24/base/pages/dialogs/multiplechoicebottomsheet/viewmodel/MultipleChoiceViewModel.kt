/*
 * Holds the state of the multiple-choice sheet. onCreate parses the navigation arguments and keeps
 * the items in allItems. It then publishes a copy of them as the item list and posts the title and
 * subtitle.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.MultipleChoiceBottomSheetDialogFragmentArgs as Args

class MultipleChoiceViewModel(app: Application) : BasePageViewModel(app) {

    /**
     * Each public property refers to the same LiveData object as the field before it, so both
     * names reach the same observers.
     */
    private val selectedItem: MutableLiveData<String?> = MutableLiveData()
    val selectedItemLiveData: MutableLiveData<String?> = selectedItem
    private val isEnabled: MutableLiveData<String?> = MutableLiveData()
    val isEnabledLiveData: MutableLiveData<String?> = isEnabled

    val dismissEvent: MutableLiveData<ConsumableValue<Array<MultipleChoiceItemData>>> = MutableLiveData()
    val dismissEventLiveData: MutableLiveData<ConsumableValue<Array<MultipleChoiceItemData>>> = dismissEvent
    var allItems: MutableList<MultipleChoiceItemData> = mutableListOf()
    val itemsLiveData: MutableLiveData<List<MultipleChoiceItemData>> = MutableLiveData()
    val items: MutableLiveData<List<MultipleChoiceItemData>> = itemsLiveData

    override fun onCreate(extras: Bundle) {
        val args = Args.fromBundle(extras)
        allItems = args.items
            .toMutableList()
        // postValue takes effect later on the main thread, while setValue below is immediate, so
        // observers can get the items before these texts. The subtitle goes into isEnabled and the
        // title into selectedItem.
        isEnabled.postValue(args.subtitle)
        selectedItem.postValue(args.title)

        itemsLiveData.setValue(ArrayList<MultipleChoiceItemData>().apply {
            addAll(allItems)
        })
    }
}
