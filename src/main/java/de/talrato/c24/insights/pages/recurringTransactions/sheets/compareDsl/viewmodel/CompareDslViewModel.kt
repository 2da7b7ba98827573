/*
 * Builds the rows of the comparison sheet and exposes them, together with a loading flag, as
 * LiveData for the fragment. The rows are created in onCreate, and their titles come from string
 * resources looked up through the data manager's Application. comparisonIntentHandler and
 * isLoading are public because CompareDslSheetListener uses the handler and writes the flag from
 * outside this class.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.ComparisonDataSource
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.data.CompareDslMode
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.datamanager.CompareDslDataManager

class CompareDslViewModel(
    app: Application,
    private val compareDslSheetDataManager: CompareDslDataManager,
    val comparisonIntentHandler: ComparisonDataSource
) : BasePageViewModel(app) {

    /**
     * The mutable backing field is written only in this class, while items gives observers a
     * read-only view.
     */
    private val _items = MutableLiveData<List<DiffItem>>()
    val items: LiveData<List<DiffItem>> = _items
    /**
     * It starts with no value, so the overlay observer does not run until the listener first sets
     * it.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Each call builds a new list and replaces the old one, so repeated calls do not add duplicate
     * rows.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        val list = mutableListOf<DiffItem>()
        // The listener matches the type CompareDslMode.Dsl and maps this row to
        // ComparisonType.DSL.
        list.add(
            ActionDelegateData(
                compareDslSheetDataManager.app.getString(R.string.bottom_sheet_compare_dsl_title),
                "",
                showDivider = false,
                startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.SIGNAL),
                endIcon = R.drawable.ic_arrow_forward,
                type = CompareDslMode.Dsl,
                isSelected = false,
                cardBackgroundColor = R.color.transparent,
                cardHorizontalMargin = R.dimen.d0
            )
        )
        // The listener maps the type CompareDslMode.Mobile on this row to
        // ComparisonType.MobilePhone.
        list.add(
            ActionDelegateData(
                compareDslSheetDataManager.app.getString(R.string.bottom_sheet_compare_mobile_title),
                "",
                showDivider = false,
                startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.MOBILE_SIGNAL_OUT),
                endIcon = R.drawable.ic_arrow_forward,
                type = CompareDslMode.Mobile,
                isSelected = false,
                cardBackgroundColor = R.color.transparent,
                cardHorizontalMargin = R.dimen.d0
            )
        )

        // Setting value directly means this must run on the main thread, and it sends the two rows
        // to the fragment's observer.
        this._items.value = list
    }
}
