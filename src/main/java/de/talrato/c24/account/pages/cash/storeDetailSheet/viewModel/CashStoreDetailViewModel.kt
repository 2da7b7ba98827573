/*
 * Backs the store detail sheet. onCreate reads StoreDetailArgs from the bundle and fills the
 * LiveData for name, address, distance, opening hours and open/closed status, each computed once
 * from the args and the current date. Only the accounts list stays live, reloading whenever the
 * vouchers of the store's type change. The args are kept in storeDetailArgs so the button
 * coroutines can later read the store and type. onCreate must run before them, or they find null
 * and do nothing.
 */
package de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel

import android.app.Application
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.cash.data.CashAccountsLoader
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationAccount
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.cash.data.OpeningHourDay
import de.talrato.c24.account.pages.cash.storeDetailSheet.StoreDetailArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.FileShareHelper
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class CashStoreDetailViewModel constructor(
    app: Application,
    val calendarProvider: DateProvider,
    val intentUtil: FileShareHelper,
    val cashAccountsDataResolver: CashAccountsLoader,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator,
    val cashRepository: CashRepository
) : BasePageViewModel(app) {

    /**
     * This is null until onCreate runs. BarCodeButtonCoroutine and OpenStoreInMapsCoroutine read
     * it and stop when it is null.
     */
    var storeDetailArgs: StoreDetailArgs? = null

    override var trackingScreen: String = "locationInformationSheet"

    val storeName = MutableLiveData<String>()
    val accounts = MediatorLiveData<List<CashBarcodeCreationAccount>>()
    val storeAddress = MutableLiveData<String>()
    val storeSubtitle = MutableLiveData<String>()
    val distanceText = MutableLiveData<String>()
    val statusText = MutableLiveData<CashOpenRemainingData>()
    val openingHoursByDay = MutableLiveData<Map<String, String>>()
    /**
     * Set by BarCodeButtonCoroutine after it navigates to the amount screen for a single account.
     */
    val barCodeEvent = MutableLiveData<ConsumableValue<Unit>>()

    override fun onCreate(arguments: Bundle) {
        val args = StoreDetailArgs.fromBundle(arguments)
        val store = args.store

        storeName.value = store.logoUrl
        storeAddress.value = store.title
        storeSubtitle.value = store.getFormattedAddress()

        // A voucher change can change what the accounts allow, so the accounts are loaded again.
        accounts.observeWithSource(cashRepository.observeCashVouchers(args.type)) {
            viewModelScope.launch { accounts.value = cashAccountsDataResolver.loadCashAccounts() }
        }

        // Stored before the sections below, which read the args back through storeDetailArgs.
        storeDetailArgs = args

        args.lastKnownLocation?.let { originalLocation ->
            val locationB = Location("")
            locationB.latitude = store.latitude
            locationB.longitude = store.longitude
            val locationA = Location("")
            locationA.latitude = originalLocation.latitude
            locationA.longitude = originalLocation.longitude
            // distanceTo gives meters as a Float, and the branches below choose km or m text from
            // it.
            val distance = locationB.distanceTo(locationA)
            distanceText.value = when {
                // Above 100 km, whole kilometers are shown and the value is truncated, so 150700 m
                // gives 150.
                distance > 100000 -> app.getString(
                    R.string.cash_map_store_sheet_distance_km,
                    (distance / 1000).toInt().toString()
                )
                // From 1 km up to 100 km, one decimal in German format with half-up rounding: 1234
                // m gives 1,2 and 1250 m gives 1,3.
                distance > 999 -> app.getString(
                    R.string.cash_map_store_sheet_distance_km,
                    NumberFormat.getInstance(Locale.GERMANY).apply {
                        minimumFractionDigits = 0
                        maximumFractionDigits = 1
                        roundingMode = RoundingMode.HALF_UP
                    }.format(distance / 1000)
                )

                // Between 50 and 999 m the value snaps to the nearest 50: 137 m is 2.74 steps,
                // rounded to 3, and shown as 150.
                distance > 50 -> {
                    // rounded to steps of 50 meters
                    app.getString(
                        R.string.cash_map_store_sheet_distance_m,
                        (distance / 50.0).roundToInt() * 50
                    )
                }
                else -> {
                    // At 50 m and below the meters are truncated, so 42.7 m shows as 42.
                    app.getString(R.string.cash_map_store_sheet_distance_m, distance.toInt())
                }
            }
        }

        storeDetailArgs?.let {
            // Without a store or with no hours, openingHoursByDay is never set.
            val openingHoursPerDay = it.store?.openingHoursPerDay ?: return@let
            if (openingHoursPerDay.isEmpty()) return@let

            val sortedOpeningHours = openingHoursPerDay.sortedWith(OpeningHourDayComparator())
            // LinkedHashMap keeps insertion order, so the weekday rows come first and Saturday and
            // Sunday follow, whatever order the comparator produces.
            val timesPerDay = LinkedHashMap<String, String>()

            val openingHoursForMonday = sortedOpeningHours.firstOrNull { it.day == OpeningHourDay.Monday }
            // This is true when every weekday entry, Monday included, has the same open spans as
            // Monday. If Monday is absent, timesForMonday is null and the per-day branch runs.
            val allTimesTheSame = sortedOpeningHours
                .filter {
                    it.day != OpeningHourDay.Sunday && it.day != OpeningHourDay.Saturday
                }
                .all { it.open == openingHoursForMonday?.open }
            val timesForMonday = openingHoursForMonday?.getDisplayText(app)
            if (allTimesTheSame && timesForMonday != null) {
                // When Monday to Friday share identical spans, the weekdays collapse into one row
                // under the Monday till Friday label, using Monday's text.
                timesPerDay[app.getString(R.string.cash_map_store_sheet_monday_till_friday)] = timesForMonday
            } else {
                // Otherwise each weekday gets its own row keyed by its day name. A day listed
                // twice keeps only its last text.
                sortedOpeningHours
                    .filter {
                        it.day != OpeningHourDay.Sunday && it.day != OpeningHourDay.Saturday
                    }
                    .forEach { openingHourDay ->
                        timesPerDay[openingHourDay.day.displayName] = openingHourDay.getDisplayText(app)
                    }
            }

            // Weekend days are always added as separate rows, after the weekday rows.
            sortedOpeningHours
                .filter { it.day == OpeningHourDay.Sunday || it.day == OpeningHourDay.Saturday }
                .forEach { openingHourDay ->
                    timesPerDay[openingHourDay.day.displayName] = openingHourDay.getDisplayText(app)
                }

            openingHoursByDay.value = timesPerDay
        }

        storeDetailArgs?.let {
            val mainAddress = it.store ?: return@let

            val calendar = calendarProvider.currentDate
            // Maps the Calendar weekday to OpeningHourDay so that today's hours can be found
            // below.
            val day = when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.MONDAY -> OpeningHourDay.Monday
                Calendar.TUESDAY -> OpeningHourDay.Tuesday
                Calendar.WEDNESDAY -> OpeningHourDay.Wednesday
                Calendar.THURSDAY -> OpeningHourDay.Thursday
                Calendar.FRIDAY -> OpeningHourDay.Friday
                Calendar.SATURDAY -> OpeningHourDay.Saturday
                Calendar.SUNDAY -> OpeningHourDay.Sunday
                else -> OpeningHourDay.Sunday
            }
            // minutesUntilClose comes from the store, not from this calendar. The calendar only
            // selects which day's spans supply the closing time.
            val minutesRemaining = mainAddress.minutesUntilClose
            val isOpen = minutesRemaining > 0
            when {
                // Less than an hour left takes priority, so 45 minutes gives the warning text with
                // 45.
                minutesRemaining >= 1 && minutesRemaining < 60 -> {
                    statusText.value = CashOpenRemainingData(
                        text = app.getString(R.string.cash_map_store_sheet_closes_in_x, minutesRemaining),
                        color = R.color.stateWarning
                    )
                }

                // At least 60 minutes remain here, and the text shows the end of today's first
                // span. If today has no entry or no span, statusText keeps its previous value.
                isOpen && mainAddress.openingHoursPerDay.isNotEmpty() -> {
                    val hours = mainAddress.openingHoursPerDay.find { it.day == day }?.open?.firstOrNull()
                    hours?.let { timeSpanData ->
                        statusText.value = CashOpenRemainingData(
                            text = app.getString(
                                R.string.cash_map_store_sheet_open_until,
                                timeSpanData.end
                            ),
                            color = R.color.stateSuccess
                        )
                    }
                }

                else -> {
                    // Zero or fewer minutes, or an open store with no hours listed, counts as
                    // closed.
                    statusText.value = CashOpenRemainingData(
                        text = app.getString(R.string.cash_map_store_sheet_closed),
                        color = R.color.stateError
                    )
                }
            }
        }
    }

    companion object
}
