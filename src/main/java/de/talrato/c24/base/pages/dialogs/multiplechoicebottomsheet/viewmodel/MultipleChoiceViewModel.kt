package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.o0
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.Args

internal class MultipleChoiceViewModel(app: Application) : BasePageViewModel(app) {

    private val selectedItem: o0<String?> = o0()
    val selectedItemLiveData: o0<String?> = selectedItem
    private val isEnabled: o0<String?> = o0()
    val isEnabledLiveData: o0<String?> = isEnabled

    private val dismissEvent: o0<Any> = o0()
    val dismissEventLiveData: o0<Any> = dismissEvent
    private var allItems: MutableList<Any> = mutableListOf()
    private val itemsLiveData: o0<List<Any>> = o0()
    val items: o0<List<Any>> = itemsLiveData

    override fun onCreate(extras: Bundle?) {
        val args = Args.fromBundle(extras)
        // Kept as a separate mutable copy of the argument items.
        allItems = args.items
            .toMutableList()
        // isEnabled is fed the subtitle argument and selectedItem the title argument.
        isEnabled.j(args.subtitle)
        selectedItem.j(args.title)

        // Publishes a new list, so later changes to allItems never alter what observers already
        // received.
        itemsLiveData.l(ArrayList<Any>().apply {
            addAll(allItems)
        })
    }
}
