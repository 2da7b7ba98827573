/*
 * Backs the single-choice bottom sheet: onCreate reads the arguments, publishes title, subtitle
 * and search flag, and keeps the full item list; filterItems derives visible rows from that list
 * into results, substituting an empty-state tile when nothing matches.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.empty.EmptyStateTileDelegateData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.datamanager.SingleChoiceDataManager
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData
import de.talrato.c24.commonui.extensions.CornerType
import java.util.Locale

class SingleChoiceBottomSheetViewModel(
    application: Application,
    val dataManager: SingleChoiceDataManager
) : BasePageViewModel(application) {
    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val searchEnabled = MutableLiveData<Boolean>()
    val mutableSearchActive = MutableLiveData<ConsumableValue<SingleChoiceItemData>>()
    val searchActive: LiveData<ConsumableValue<SingleChoiceItemData>> = mutableSearchActive
    /**
     * Unfiltered source for every search; replaced only in onCreate.
     */
    private var allItems: List<SingleChoiceItemData> = listOf()

    /**
     * Null or empty text shows every item; otherwise matching is case-insensitive under
     * Locale.ROOT.
     */
    fun filterItems(searchText: String?) {
        val items = if (searchText.isNullOrEmpty()) {
            allItems
        } else {
            ArrayList<SingleChoiceItemData>().apply {
                addAll(
                    allItems.filter {
                        it.title.lowercase(Locale.ROOT)
                            .startsWith(searchText.lowercase(Locale.ROOT))
                    }
                )
                // Runs after the prefix pass, and contains(it) checks the list being built, so
                // prefix matches are not added twice; e.g. titles Bank, Sparbank, Post with text
                // "ba" give Bank then Sparbank.
                addAll(
                    allItems.filter {
                        it.title.lowercase(Locale.ROOT)
                            .contains(searchText.lowercase(Locale.ROOT)) && !contains(it)
                    }
                )
            }
        }

        // An empty result shows an empty-state tile instead of the list
        val data = ArrayList<Any>()
        if (items.isEmpty()) {
            data.add(
                EmptyStateTileDelegateData(
                    infoText = dataManager.resourcesProvider.getString(R.string.search_empty),
                    cornerType = CornerType.TopBottom,
                )
            )
        } else {
            data.addAll(items)
        }
        // Rows are List<Any> because they can mix item data and an empty-state tile.
        results.value = data
    }

    val results = MutableLiveData<List<Any>>()
    override fun onCreate(args: Bundle) {
        val bottomSheetArgs = SingleChoiceBottomSheetArgsReader.readFromBundle(args)

        allItems = bottomSheetArgs.items.asList()

        subtitle.value = bottomSheetArgs.subtitle
        title.value = bottomSheetArgs.title
        searchEnabled.value = bottomSheetArgs.searchIsEnabled

        // Null search publishes the full list, or the empty-state tile if the arguments held no
        // items.
        filterItems(null)
    }
}
