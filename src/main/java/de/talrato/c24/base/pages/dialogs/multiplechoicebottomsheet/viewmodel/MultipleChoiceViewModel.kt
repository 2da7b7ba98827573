package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.MultipleChoiceBottomSheetDialogFragmentArgs as Args

class MultipleChoiceViewModel(app: Application) : BasePageViewModel(app) {

    private val selectedItem: MutableLiveData<String?> = MutableLiveData()
    val selectedItemLiveData: MutableLiveData<String?> = selectedItem
    private val isEnabled: MutableLiveData<String?> = MutableLiveData()
    val isEnabledLiveData: MutableLiveData<String?> = isEnabled

    val dismissEvent: MutableLiveData<Any> = MutableLiveData()
    val dismissEventLiveData: MutableLiveData<Any> = dismissEvent
    var allItems: MutableList<Any> = mutableListOf()
    val itemsLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    val items: MutableLiveData<List<Any>> = itemsLiveData

    override fun onCreate(extras: Bundle) {
        val args = Args.fromBundle(extras)
        // Kept as a separate mutable copy of the argument items.
        allItems = args.items
            .toMutableList()
        // isEnabled is fed the subtitle argument and selectedItem the title argument.
        isEnabled.postValue(args.subtitle)
        selectedItem.postValue(args.title)

        // Publishes a new list, so later changes to allItems never alter what observers already
        // received.
        itemsLiveData.setValue(ArrayList<Any>().apply {
            addAll(allItems)
        })
    }
}
