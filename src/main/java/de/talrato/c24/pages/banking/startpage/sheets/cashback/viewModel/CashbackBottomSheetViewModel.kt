/*
 * Builds the cashback bottom sheet's content: on creation it starts one refresh of the cashback
 * overview and shows a loading flag while it runs. A second coroutine combines the observed
 * overview with the discreet-mode setting. Once both have emitted, it rebuilds a two-item list
 * each time either one emits again. The list holds an account card with total and latest-month
 * points and a static partner promotion card. The title is set once from a string resource, and
 * state carries the parsed points and month text within each rebuild.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDecimalAmount
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatFullMonth
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.SuspendRefresh
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.pages.banking.startpage.sheets.cashback.data.CashbackBottomSheetState
import de.talrato.c24.pages.banking.startpage.sheets.cashback.data.CashbackSheetType
import de.talrato.c24.pages.banking.startpage.sheets.cashback.dataManager.CashbackDataManager
import de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates.CashbackItemAccountDelegateData
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class CashbackBottomSheetViewModel(
    app: Application,
    private val dataManager: CashbackDataManager,
    private val getCashbackOverviewDataUseCase: CashbackOverviewFlow,
    private val requestCashbackOverviewDataUseCase: SuspendRefresh,
    val navigationDelegate: AppNavigator,
    private val timeSynchronizer: TimeProvider,
    private val getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val textProvider: PluralStringResources
) : BasePageViewModel(app) {

    /**
     * Typed as Any so one list can mix CashbackItemAccountDelegateData and ActionDelegateData; it
     * is replaced in full on every combined emission.
     */
    private val _items = MutableLiveData<List<Any>>()
    val items: LiveData<List<Any>> = _items

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Written inside the combine lambda and read back in the same pass when the account card is
     * built; it is not exposed outside this class.
     */
    private val state = CashbackBottomSheetState()

    init {
        // The refresh runs in its own coroutine, so observing does not wait for it; its return
        // value is not used here.
        viewModelScope.launch {
            _loading.value = true
            try {
                requestCashbackOverviewDataUseCase.refresh()
            } catch (e: ResponseBodyException) {
                logInfo("[CashbackBottomSheetViewModel] Custom418InternetException")
            } catch (e: BaseResponseException) {
                logInfo("[CashbackBottomSheetViewModel] UnhandledHttpException")
            } finally {
                // Clears loading after success, after a caught failure and on cancellation alike.
                _loading.value = false
            }
        }

        viewModelScope.launch {
            _title.value = textProvider.getString(R.string.start_page_cashback_title)
            // The date is read once when this coroutine starts, so the month name stays fixed
            // while the sheet is open.
            val currentDate = timeSynchronizer.currentCalendar().time
            val currentDateString = currentDate.formatFullMonth()

            combine(
                getCashbackOverviewDataUseCase.observeOverview(),
                getDiscreetModeEnabledUseCase.repository.observeDiscreetMode()
            ) { overview, showDiscreetData ->
                state.currentPoints = overview.currentCheck24Points?.toIntOrNull()

                // Points of the most recent month
                state.currentMonthText = overview.months
                    .maxByOrNull { it.date }?.points?.toString()?.let { points ->
                        val formattedPoints =
                            points.formatDecimalAmount((points.toIntOrNull() ?: 0) > 0)
                        // The month name comes from the current date, not from the chosen entry's
                        // date. The formatDecimalAmount flag is true only when the points parse to
                        // a positive Int, so "0" or an unparseable value passes false. With no
                        // months, currentMonthText is null.
                        textProvider.getFormattedString(
                            R.string.start_page_cashback_current_month,
                            formattedPoints,
                            currentDateString
                        )
                    }

                mutableListOf<Any>().apply {
                    // isBlurEnabled follows discreet mode, so toggling that setting rebuilds the
                    // card. The type field is the value that handleCashbackTabClick switches on.
                    add(
                        CashbackItemAccountDelegateData(
                            title = dataManager.textProvider.getString(
                                R.string.start_page_cashback_check24_account_title
                            ),
                            subTitle = dataManager.textProvider.getFormattedString(
                                R.string.cashback_bottom_sheet_point_format,
                                state.currentPoints?.toString()?.formatDecimalAmount(false) ?: ""
                            ),
                            isBlurEnabled = showDiscreetData,
                            currentMonthPoints = state.currentMonthText,
                            endIcon = R.drawable.ic_arrow_forward,
                            cardHorizontalMargin = R.dimen.d0,
                            type = CashbackSheetType.CashbackOverview
                        )
                    )

                    // Depends on neither combined input but is recreated on each emission with the
                    // rest of the list.
                    add(
                        ActionDelegateData(
                            title = dataManager.textProvider.getString(
                                R.string.start_page_cashback_promotion_cashback_title
                            ),
                            subTitle = dataManager.textProvider.getString(
                                R.string.start_page_cashback_promotion_cashback_suntitle
                            ),
                            hasActionItem = false,
                            endIcon = R.drawable.ic_arrow_forward,
                            type = CashbackSheetType.CashbackPartner,
                            startIcon = ActionIcon.fromFontAwesome(
                                FontAwesomeIcon.PERCENT_V6
                            ),
                            cardBackgroundColor = R.color.backgroundBox,
                            endIconPadding = R.dimen.d0
                        )
                    )

                    applyCornerTypes()
                    // Hands over this new list instance; the next emission builds a fresh one
                    // rather than mutating this one.
                    _items.setValueOnMainThread(this)

                }
            }.launchIn(this)
        }
    }
}
