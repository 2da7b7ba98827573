/*
 * Abstract base view model for an account statements page, holding shared flows, LiveData and a
 * mutable uiState. onCreate runs a fixed sequence: it launches a start event, then lets the
 * subclass restore state, observe data and reload statements, in that order. Subclasses supply the
 * PDF loading and availability checks, and the shared methods use them to mark statements as
 * downloadable. Statements of charges are fetched through the PDF source. Listed statements are
 * sorted, grouped into sections and stored in uiState, and a previously expanded section is kept
 * open.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity
import de.talrato.c24.account.pages.accountStatements.data.AccountStatementDate
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementItem
import de.talrato.c24.base.pdf.data.PdfDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File

abstract class AccountStatementViewModel(
    app: Application,
    private val pdfRepository: PdfDataSource,
    val navigationDelegate: AppNavigator
) :
    BasePageViewModel(app) {

    var loaded = false
    /**
     * With replay 1, late collectors get the last retry value. The collector started in init
     * clears loaded on every emission.
     */
    val retryFlow = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * This flow has no replay, so the Unit emitted from onCreate reaches only collectors already
     * subscribed at that moment.
     */
    val eventFlow = MutableSharedFlow<Unit>()
    /**
     * Replays the latest loading state, so a newly attached collector sees whether a load is in
     * progress.
     */
    val loadingFlow = MutableSharedFlow<Boolean>(replay = 1)
    val accountIdData = MediatorLiveData<String?>()
    val pdfLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val uiStateLiveData: MediatorLiveData<List<DiffItem>> = MediatorLiveData()

    var uiState: StatementOverviewState =
        StatementOverviewState()

    init {
        retryFlow.onEach {
            loaded = false
        }.launchIn(viewModelScope)
    }

    abstract fun restoreState(bundle: Bundle)

    abstract fun observeData()

    abstract fun hideLoading()

    abstract fun reloadStatements()

    abstract suspend fun loadPdfFile(statementDate: AccountStatementDate, statement: AccountStatementItem): File?

    abstract suspend fun checkPdfAvailable(selectedStatement: AccountStatementItem): Boolean


    /**
     * This is final so subclasses cannot reorder the steps. State is restored before observers
     * attach and before the reload starts. The event emit is launched, so onCreate itself does not
     * suspend.
     */
    final override fun onCreate(bundle: Bundle) {
        viewModelScope.launch {
            eventFlow.emit(Unit)
        }
        restoreState(bundle)
        observeData()
        reloadStatements()
    }

    suspend fun fetchStatementOfCharges(statement: StatementOfChargesYearEntity): File? {
        // If the source reports a document stream for the year, the file is loaded by month using
        // the year. Otherwise it is loaded by id, and the loading indicator is hidden after that
        // load returns, even when the result is null.
        return if (pdfRepository.fetchDocumentStream(statement.year)) {
            pdfRepository.loadStatementsForMonth(statement.year)
        } else {
            pdfRepository.loadDocumentById(statement.year).also {
                hideLoading()
            }
        }
    }

    // Marks every listed statement with whether its PDF is available.
    suspend fun prefetchPdfs() {
        // Each check suspends in turn, so statements are marked one after another. A null year
        // list or month list is skipped.
        uiState.statementYearList?.forEach { year ->
            year.monthlyCashbackEntityList?.forEach { statement ->
                statement.isDownloadable = checkPdfAvailable(statement)
            }
        }
    }

    // Marks every statement of charges with whether its document is available.
    suspend fun updateStatementOfChargesAvailability() {
        uiState.statementOfCharges?.yearlyStatementList?.forEach { entity ->
            entity.flag = pdfRepository.fetchDocumentStream(entity.year)
        }
    }

    fun groupStatements(items: List<AccountStatementItem>?, ) {
        // Null or empty input clears the year list rather than leaving an earlier grouping in
        // place.
        if (items.isNullOrEmpty()) {
            uiState.statementYearList = null
            return
        }

        val groupedYears = items.sortedWith(
            TieBreakingStatementComparator(
                StatementsByDateDescComparator()
            )
        ).groupBy {
            // groupBy keeps first-seen key order and the sorted order inside each group. For
            // example, sorted items named 2024, 2024, 2023 give a section 2024 with two items,
            // followed by a section 2023.
            it.displayName
        }.entries.map {
            // Each new section starts with both boolean flags false.
            StatementOverviewYearData(
                it.key,
                false,
                false,
                it.value
            )
        }.toMutableList()

        // Reapplies the saved expanded index. An index past the new list, such as 3 with only two
        // sections, is ignored by getOrNull.
        uiState.expandedYearIndex?.let {
            groupedYears.getOrNull(it)?.expanded = true
        }
        uiState.statementYearList = groupedYears
    }
}
