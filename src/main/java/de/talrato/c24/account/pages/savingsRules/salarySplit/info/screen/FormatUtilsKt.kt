@file:JvmName("FormatUtilsKt")

package de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Looper
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import de.talrato.c24.base.lifecycle.ConsumableValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.google.gson.Gson
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.databinding.CardSelectionItemBinding
import de.talrato.c24.base.delegates.cardSelection.CardSelectionData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.viewModel.SalarySplitInfoListener
import de.talrato.c24.account.pages.sharedAccounts.participants.composable.ParticipantCardContent
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountSelfEmployment
import de.talrato.c24.base.data.AmountSign
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.adjust.AdjustTrackingParameters
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.messagecenter.TicketEntity
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum
import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity as PromotionTile
import de.talrato.c24.base.data.promotionTiles.PromotionTileComparator
import de.talrato.c24.base.data.promotionTiles.PromotionTileEndDateFilter
import de.talrato.c24.base.data.promotionTiles.PromotionTileExpiryFilter
import de.talrato.c24.base.data.promotionTiles.PromotionTileKeyFilter
import de.talrato.c24.base.data.promotionTiles.PromotionTileMaxValueFilter
import de.talrato.c24.base.data.promotionTiles.PromotionTilePlacement
import de.talrato.c24.base.data.promotionTiles.PromotionTileStartDateFilter
import de.talrato.c24.base.data.promotionTiles.PromotionTileTieBreakComparator
import de.talrato.c24.base.data.promotionTiles.PromotionTileVisibilityFilter
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.user.models.ResidentPermitIdent
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.delegates.cardSelection.CardSelectionBindingInflater
import de.talrato.c24.base.delegates.cardSelection.CardSelectionListener
import de.talrato.c24.base.delegates.cardSelection.CardSelectionMatcher
import de.talrato.c24.base.delegates.cardSelection.CardSelectionViewFactory
import de.talrato.c24.base.delegates.cardSelection.CardSelectionViewHolderSetup
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.extensions.NotificationTemplateId
import de.talrato.c24.base.extensions.CombineFlowsCollector
import de.talrato.c24.base.extensions.LazyViewLifecycleProperty
import de.talrato.c24.base.extensions.SnapPreferenceSmoothScroller
import de.talrato.c24.base.extensions.TrackingDimension
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.navigation.ToolbarScreen
import de.talrato.c24.account.pages.savingsRules.selection.screen.reportMessage
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.DateUtils
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.deeplink.DeepLinkParser
import de.talrato.c24.commonUiCompose.shape.CenterNotchShape
import de.talrato.c24.commonui.extensions.CornerType
import io.sentry.SentryLevel
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLProtocolException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import okhttp3.internal.http2.StreamResetException
import org.koin.core.context.GlobalContext
import org.matomo.sdk.QueryParams
import org.matomo.sdk.TrackMe
import org.matomo.sdk.extra.CustomVariables
import org.matomo.sdk.extra.TrackHelper
import retrofit2.Response
import timber.log.Timber
import kotlin.properties.ReadOnlyProperty

/**
 * Uses the default date style in the device's default locale, unlike most helpers here, which fix
 * the German locale.
 */
fun Date.formatDefaultDate(): String = DateFormat.getDateInstance().format(this)

/**
 * Null or empty input gives null. Anything else must parse as ISO_DATE_TIME or a
 * DateTimeParseException is thrown, so a blank "  " throws rather than returning null. The parsed
 * fields are then printed with pattern in the default locale; for example, pattern "HH:mm" on a
 * value with time part "T10:15:30" gives "10:15".
 */
fun String?.formatIsoDateTime(pattern: String): String? {
    return this?.takeIf { it.isNotEmpty() }?.let { isoDateString ->
        DateTimeFormatter.ofPattern(pattern).format(DateTimeFormatter.ISO_DATE_TIME.parse(isoDateString))
    }
}

/**
 * Null, empty and whitespace-only codes all fall back to "EUR", so callers can pass the result
 * straight to Currency.getInstance.
 */
fun String?.orEurCurrency(): String {
    return if (isNullOrBlank()) {
        "EUR"
    } else {
        this
    }
}

/**
 * Calls [KontoManagerRepository.postCapabilities] without a state.
 */
suspend fun KontoManagerRepository.requestAccountData(
    isRefresh: Boolean,
    emitAccountUpdate: Boolean,
    fetchSecondaryData: Boolean,
    loadSepaMandates: Boolean? = null
) = postCapabilities(
    isRefresh,
    emitAccountUpdate,
    fetchSecondaryData,
    null,
    loadSepaMandates
)

/**
 * Formats a date with the given pattern in the German locale.
 * @return a String that represents e.g. 15.10.1999 for the pattern dd.MM.yyyy
 */
fun Date.formatGermanDate(pattern: String): String {
    // A new SimpleDateFormat is built per call because instances of that class keep mutable parse
    // state and must not be shared across threads.
    return SimpleDateFormat(pattern, Locale.GERMANY).format(this)
}

/**
 * Formats a date according to the given pattern and locale.
 * @param pattern - The pattern (see [SimpleDateFormat]) describing the desired format.
 * @param locale - The [Locale] to be used when formatting [this].
 * @return The formatted date string, analog to i.e. 15.10.1999 in DE or 10.15.1999 in US
 */
fun Date.formatDate(pattern: String, locale: Locale) =
    SimpleDateFormat(pattern, locale).format(this)

/**
 * Returns the SHA-256 hash of the string as hex, or an empty string if hashing fails.
 */
fun String.sha256Hex(): String {
    // SHA-256 yields 32 bytes, so a successful result is always 64 lowercase hex characters.
    return try {
        val messageDigestBytes =
            MessageDigest.getInstance("SHA-256").digest(this.toByteArray(Charsets.UTF_8))
        var hexString = ""
        for (messageDigestByte in messageDigestBytes) {
            // "%02x" pads each byte to two digits, and for a negative byte the formatter prints
            // its unsigned value, so every byte adds exactly two characters.
            hexString += String.format("%02x", messageDigestByte)
        }
        hexString
    } catch (e: NoSuchAlgorithmException) {
        ""
    } catch (e: UnsupportedEncodingException) {
        ""
    }
}

/**
 * Scrolls smoothly to position 500 ms after the call, using SnapPreferenceSmoothScroller. With any
 * layout manager other than LinearLayoutManager, the cast yields null and nothing scrolls.
 */
fun RecyclerView.scrollToPositionDelayed(position: Int) {
    val smoothScroller = SnapPreferenceSmoothScroller(-1, context)
    smoothScroller.targetPosition = position
    val runnable = Runnable {
        (layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
    }
    // The runnable is posted on the view, so it runs on the main thread after the delay. It is not
    // cancelled if the view is detached before then.
    postDelayed(runnable, 500)
}
/**
 * Returns the localized text for today, tomorrow or yesterday. For any other day it returns the
 * date as dd.MM.yyyy.
 */
fun Date.relativeDayLabel(textProvider: PluralStringResources): String {
    return when {
        isToday -> textProvider.getString(R.string.today)
        // Both sides are reduced to yyyy-MM-dd strings, so the time of day plays no part. A date
        // late in the evening of tomorrow still matches "tomorrow".
        formatGermanDate("yyyy-MM-dd") ==
            Date().addDays(1).formatGermanDate("yyyy-MM-dd") -> textProvider.getString(R.string.tomorrow)
        formatGermanDate("yyyy-MM-dd") ==
            Date().minusDays(1).formatGermanDate("yyyy-MM-dd") -> textProvider.getString(R.string.yesterday)
        else -> "".plus(formatDate("dd.MM.yyyy", Locale.GERMANY))
    }
}

/**
 * Works through Calendar in the default time zone, so crossing a month or year boundary is
 * handled. A negative day moves the date forward.
 */
fun Date.minusDays(day: Int): Date {
    return Calendar.getInstance().run {
        time = this@minusDays
        add(Calendar.DAY_OF_MONTH, -day)
        time
    }
}

/**
 * Calendar.add keeps the day of month where possible and otherwise clamps it. The 31st plus one
 * month lands on the 30th when the next month has only 30 days.
 */
fun Date.addMonths(monthCount: Int): Date {
    return Calendar.getInstance().run {
        time = this@addMonths
        add(Calendar.MONTH, monthCount)

        time
    }
}

/**
 * Prints "dd. MMMM" in German, such as "05. März", when the date falls in the current calendar
 * year. Otherwise the year is appended, as in "05. März 2019".
 */
fun Date.formatDayMonth(): String {
    val today =
        Calendar.getInstance()
    val parsed =
        Calendar.getInstance().apply {
            time = this@formatDayMonth
        }
    val sameYear =
        today[Calendar.YEAR] ==
            parsed[Calendar.YEAR]
    val format =
        if (sameYear) {
            "dd. MMMM"
        } else {
            "dd. MMMM yyyy"
        }
    return formatGermanDate(format)
}

/**
 * Subtracting 60 minutes through Calendar moves the day back as well when the time is before
 * 01:00.
 */
fun Date.minusOneHour(): Date {
    return Calendar.getInstance().run {
        time = this@minusOneHour
        add(Calendar.MINUTE, -60)
        time
    }
}

fun String.replaceEuroWithPercent(): String {
    return this.replace('€', '%')
}

/**
 * Converts the string into a [BigDecimal], falling back to zero.
 */
fun String?.toBigDecimalOrZero(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/**
 * Tries three patterns in the German locale and returns the first successful parse. If none
 * matches, it reports an error message containing the input and returns null.
 */
fun String.parseDateLenient(): Date? {
    val patterns =
        listOf(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd",
        )
    // Order matters: SimpleDateFormat.parse(String) need not consume the whole text, so
    // "yyyy-MM-dd" would also accept the start of a longer timestamp and drop its time. It
    // therefore comes last. The 'Z' pattern expects an offset such as "+0100".
    patterns.forEach { pattern ->
        try {
            // A null parse result skips to the next pattern; a ParseException is swallowed for the
            // same effect.
            return SimpleDateFormat(pattern, Locale.GERMANY).parse(this) ?: return@forEach
        } catch (exception: ParseException) {
            // ignore
        }
    }
    "No Date pattern is matching for ".plus(this).let {
        // Needs Koin's GlobalContext to be started and to hold a CrashReporter; otherwise this
        // lookup throws instead of returning null.
        GlobalContext.get().get<CrashReporter>().logMessageWithLevel(it, CrashReportLevel.ERROR)
    }
    return null
}

/**
 * Inserts a space after every four characters, as the inner comment shows. Blank strings and
 * strings longer than 22 characters come back unchanged.
 */
fun String.spaceIbanInGroups(): String {
    /**
     * Group size. With a size of four we would receive something like
     * 1234 5678 9012 3456 78
     */
    val delimiter = 4
    // This early return also keeps the substring arithmetic below within bounds for empty input.
    if (isBlank() || length > 22) return this
    val ibanInGroups = StringBuilder("")

    // For a 22-character input, end runs 4, 8, 12, 16, 20, which appends five four-character
    // groups, each followed by a space.
    for (end in delimiter until length step delimiter) {
        ibanInGroups.append(substring(end - delimiter, end) + " ")
    }

    // The length of the built text without spaces is the index where the remainder starts. In the
    // 22-character case that is 20, so the last two characters are appended without a trailing
    // space. An input of length 8 gives "1234 5678".
    ibanInGroups.append(substring(ibanInGroups.toString().replace(" ", "").length, length))

    return ibanInGroups.toString()
}

/**
 * Parses with the given pattern in the German locale and returns null on a ParseException. The
 * parser is lenient by default, so a month value of 13 rolls into the following year rather than
 * failing.
 */
fun String.parseDateWithPattern(pattern: String): Date? {
    return try {
        pattern.run {
            SimpleDateFormat(this, Locale.GERMANY).parse(this@parseDateWithPattern)
        }
    } catch (exception: ParseException) {
        null
    }
}

/**
 * Moves the calendar to the last day of its current month at 23:59:59.999, leaving month and year
 * unchanged. In February of a leap year, the day becomes the 29th.
 */
fun Calendar.setToMaximumValues() {
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMaximum(Calendar.MILLISECOND))
}

/**
 * The text is read as wall-clock time in timeZone, so the same string yields different instants
 * for different zones. Text that does not match gives null.
 */
fun String.parseDateInZone(timeZone: TimeZone): Date? {
    return try {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMANY).apply {
            this.timeZone = timeZone
        }
        format.parse(this)
    } catch (exception: ParseException) {
        null
    }
}

/**
 * Each run of four characters gets a trailing space, and trim removes the final one. "12345678"
 * gives "1234 5678" and "123456" gives "1234 56".
 */
fun String.groupDigitsByFour(): String {
    return this
        .replace("(.{4})".toRegex()) { "${it.value} " }
        .trim()
}

/**
 * The provider's current time in whole seconds (the unit of the server's timestamps).
 */
fun TimeProvider.currentMillisFor(): Long {
    // Integer division truncates: 1999 ms gives 1 s.
    return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis)
}

@JvmName("currentMillisForProvider")
fun currentMillisFor(timeProvider: TimeProvider): Long = timeProvider.currentMillisFor()

/**
 * Returns seconds, the same value as currentMillisFor, not milliseconds.
 */
fun TimeProvider.currentMillis(): Long = currentMillisFor()

fun String.replaceWhitespaceWithNbsp(): String {
    // Each whitespace character is replaced separately, so "a  b" gives "a&nbsp;&nbsp;b".
    return replace("\\s".toRegex(), "&nbsp;")
}

/**
 * The provider's current time in milliseconds.
 */
fun TimeProvider.nextMillisFor(): Long {
    // Returns the provider's raw millisecond value. todayAtStartOfDay and the two aliases below
    // rely on this unit.
    return currentTimeMillis
}

@JvmName("nextMillisForProvider")
fun nextMillisFor(timeProvider: TimeProvider): Long = timeProvider.nextMillisFor()

/**
 * Both this and syncedCurrentTimeMillis return milliseconds through nextMillisFor.
 */
fun TimeProvider.currentTimeMillis(): Long = nextMillisFor()

fun TimeProvider.syncedCurrentTimeMillis(): Long = nextMillisFor()

/**
 * Moves the calendar to the first day of its current month at 00:00:00.000, leaving month and year
 * unchanged.
 */
fun Calendar.setToMinimumValues() {
    set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
    set(Calendar.HOUR_OF_DAY, getActualMinimum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMinimum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMinimum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMinimum(Calendar.MILLISECOND))
}

/**
 * Counts the skin tone modifiers and hair components among the code points.
 */
fun String.countEmojiModifiers(buildProvider: ProductInfo): Int {
    val skinTones = 127995..127999
    val hairComponents = setOf(129456, 129457, 129458, 129459)
    // Both branches count the same code points. Which branch runs depends only on
    // buildProvider.priority.
    if (buildProvider.priority >= 24) {
        return codePoints().toArray().count { it in skinTones || it in hairComponents }
    }
    var count = 0
    // forEachCodePoint yields whole code points, so a surrogate pair is counted once rather than
    // as two chars.
    forEachCodePoint { codePoint ->
        if (codePoint in skinTones || codePoint in hairComponents) {
            count++
        }
    }
    return count
}

/**
 * Splits an eleven character string into groups of 2, 3, 3 and 3 characters.
 */
fun String.formatGroupedNumber(): String {
    // Any length other than 11 gives an empty string, not the input.
    if (length != 11) {
        return ""
    }
    // "12345678901" becomes "12 345 678 901".
    return substring(0, 2) + " " + substring(2, 5) + " " + substring(5, 8) + " " + substring(8)
}

/**
 * Counts the flags, each made of two regional indicator symbols.
 */
fun String.countFlagEmojis(buildProvider: ProductInfo): Int {
    val regionalIndicators = 127462..127487
    if (buildProvider.priority >= 24) {
        // An odd number of indicators rounds down: five indicators count as two flags.
        return codePoints().toArray().count { it in regionalIndicators } / 2
    }
    var count = 0
    forEachCodePoint { codePoint ->
        if (codePoint in regionalIndicators) {
            count++
        }
    }
    return count / 2
}

/**
 * Sends one Matomo event through TrackHelper, then passes the same summary text to trackEvent and
 * to Timber.
 */
fun MatomoTracker.trackMatomoEvent(category: String, action: String, name: String) {
    TrackHelper.track().event(category, action).name(name).with(this)
    // category, action and name are concatenated unchanged, so this text carries whatever the
    // caller passed.
    val message = "TrackAction -> TrackingCategory: " + category + ", TrackingEvent: " + action + ", TrackingName: " +
        name
    trackEvent(message)
    Timber.i(message)
}

@JvmName("trackMatomoEventWith")
fun trackMatomoEvent(tracker: MatomoTracker, category: String, action: String, name: String) =
    tracker.trackMatomoEvent(category, action, name)

fun MatomoTracker.trackEvent(category: String, action: String, name: String) = trackMatomoEvent(category, action, name)

@JvmName("trackEventWith")
fun trackEvent(tracker: MatomoTracker, category: String, action: String, name: String) =
    tracker.trackMatomoEvent(category, action, name)

/**
 * Counts the tag characters.
 */
fun String.countTagCharacters(buildProvider: ProductInfo): Int {
    val tagCharacters = 917504..917631
    if (buildProvider.priority >= 24) {
        // Same counting scheme as countEmojiModifiers; only the range differs.
        return codePoints().toArray().count { it in tagCharacters }
    }
    var count = 0
    forEachCodePoint { codePoint ->
        if (codePoint in tagCharacters) {
            count++
        }
    }
    return count
}

/**
 * Sends the fixed event notificationCenter / click / openNotification, then logs a summary that
 * includes actionDimensions.
 */
fun MatomoTracker.trackNotificationOpened(actionDimensions: NotificationTemplateId) {
    val trackHelper = TrackHelper.track()
    val notificationTemplateUuid = actionDimensions.notificationTemplateUuid
    // The UUID dimension is added only when present, so the event is still sent without it.
    if (notificationTemplateUuid != null) {
        trackHelper.dimension(TrackingDimension.NotificationTemplateUuid.id, notificationTemplateUuid)
    }
    trackHelper.event("notificationCenter", "click").name("openNotification").with(this)
    val message =
        "TrackAction -> TrackingCategory: notificationCenter, TrackingEvent: click, TrackingName: openNotification, ActionDimensions: " +
            actionDimensions
    trackEvent(message)
    Timber.i(message)
}

/**
 * Counts the variation selectors.
 */
fun String.countVariationSelectors(buildProvider: ProductInfo): Int {
    val variationSelectors = 65024..65039
    if (buildProvider.priority >= 24) {
        // Same counting scheme as countEmojiModifiers, applied to the range above.
        return codePoints().toArray().count { it in variationSelectors }
    }
    var count = 0
    forEachCodePoint { codePoint ->
        if (codePoint in variationSelectors) {
            count++
        }
    }
    return count
}

/**
 * Collects seven named parameters and sends them as custom variables, filling slots 1 to 7 in the
 * listed order.
 */
fun MatomoTracker.trackAdjustParameters(parameters: AdjustTrackingParameters) {
    val customVariables = ArrayList<Pair<String, String?>>()
    // Null fields become "" (or "default" for source), so no slot is skipped by
    // sendCustomVariables.
    customVariables.add("accountplan_key" to (parameters.model ?: ""))
    customVariables.add("source" to (parameters.source ?: "default"))
    customVariables.add("devicetype" to (parameters.devicetype ?: ""))
    customVariables.add("keyword" to (parameters.keyword ?: ""))
    customVariables.add("lead" to (parameters.lead ?: ""))
    customVariables.add("matchtype" to (parameters.matchtype ?: ""))
    customVariables.add("cid" to (parameters.cid ?: ""))
    sendCustomVariables(customVariables)
}

fun Date.formatDateDotted(): String = formatGermanDate("dd.MM.yyyy")

@JvmName("formatDateDottedOf")
fun formatDateDotted(date: Date): String = date.formatDateDotted()

/**
 * Puts each non-null pair into CustomVariables and sends it with the visit-scope query parameter
 * on an appStart / adjustAppOpened event.
 */
fun MatomoTracker.sendCustomVariables(customVariables: List<Pair<String, String?>>) {
    val variables = CustomVariables()
    customVariables.forEachIndexed { index, (name, value) ->
        if (value != null) {
            // Slots are numbered from 1 by list position. A null value is skipped but still uses
            // up its number, so later variables keep their slots.
            variables.put(index + 1, name, value)
            Timber.i("CustomVariable: -> " + name + ", " + value)
        }
    }
    val trackMe = TrackMe()
    // The variables travel as their string form in a single query parameter of this TrackMe.
    trackMe.set(QueryParams.VISIT_SCOPE_CUSTOM_VARIABLES, variables.toString())
    TrackHelper.track(trackMe).event("appStart", "adjustAppOpened").with(this)
    Timber.i("TrackAction -> TrackingCategory: appStart, TrackingEvent: adjustAppOpened ")
}

/**
 * Prints the day of month as two digits, such as "05". A null locale falls back to the device
 * default rather than German.
 */
fun Date.formatDay(locale: Locale? = Locale.GERMANY): String =
    formatDate("dd", locale ?: Locale.getDefault())

fun MatomoTracker.trackScreenView(screen: String) {
    val screenName = screen
    // The screen path is the name prefixed with "/", so "overview" is tracked as path "/overview"
    // with the title "overview".
    TrackHelper.track().screen("/".plus(screenName)).title(screenName).with(this)
    val message = "TrackScreen -> ScreenName: ".plus(screenName)
    trackEvent(message)
    Timber.i(message)
}

/**
 * Reads a double stored as its long bit pattern. A missing key returns defaultValue exactly,
 * because it goes through the same bit conversion. A key written with another type makes getLong
 * throw ClassCastException.
 */
fun SharedPreferences.getDoubleFromPrefs(key: String, defaultValue: Double): Double =
    java.lang.Double.longBitsToDouble(getLong(key, java.lang.Double.doubleToLongBits(defaultValue)))

/**
 * The when has no else branch, so a new SingleTransactionType constant will not compile until it
 * is given a title here. Several types share one string, such as the three card payment kinds.
 */
fun SingleTransactionType.getTransactionTitle(resources: Resources): String {
    return when (this) {
        SingleTransactionType.SDD_INCOMING -> resources.getString(R.string.transaction_sdd_incoming_title)
        SingleTransactionType.SDD_RETURN -> resources.getString(R.string.transaction_sdd_return_title)
        SingleTransactionType.SDD_PRE_AUTH_RETURN -> resources.getString(R.string.transaction_sdd_return_title)
        SingleTransactionType.SCC -> resources.getString(R.string.transaction_card_payment_title)
        SingleTransactionType.SCC_ATM -> resources.getString(R.string.transaction_cash_withdraw_title)
        SingleTransactionType.SCC_E_COM -> resources.getString(R.string.transaction_online_card_payment_title)
        SingleTransactionType.SCC_POS -> resources.getString(R.string.transaction_card_payment_title)
        SingleTransactionType.SCC_REFUND -> resources.getString(R.string.transaction_card_payment_scc_refund_title)
        SingleTransactionType.MONEY_SEND -> resources.getString(R.string.transaction_type_scc_moneysend_title)
        SingleTransactionType.PRE_AUTH_ATM -> resources.getString(R.string.transaction_cash_withdraw_title)
        SingleTransactionType.PRE_AUTH_E_COM -> resources.getString(R.string.transaction_online_card_payment_title)
        SingleTransactionType.PRE_AUTH_POS -> resources.getString(R.string.transaction_card_payment_title)
        SingleTransactionType.SCC_PRE_AUTH_MONEY_SEND ->
            resources.getString(R.string.transaction_type_scc_moneysend_title)
        SingleTransactionType.SCT_INCOMING -> resources.getString(R.string.transaction_sepa_sct_incoming_title)
        SingleTransactionType.SCT_OUTGOING -> resources.getString(R.string.transaction_sepa_sct_title)
        SingleTransactionType.SCT_RETURN -> resources.getString(R.string.transaction_sepa_sct_return_title)
        SingleTransactionType.SCT_AUTH_HOLD_OUTGOING -> resources.getString(R.string.transaction_sepa_sct_title)
        SingleTransactionType.BANK_CREDIT -> resources.getString(R.string.transaction_credit_title)
        SingleTransactionType.FEE_APPLIED -> resources.getString(R.string.transaction_type_fee_applied_title)
        SingleTransactionType.VIA_CASH_WITHDRAWAL -> resources.getString(R.string.transaction_type_via_cash_withdrawal)
        SingleTransactionType.VIA_CASH_WITHDRAWAL_AUTH_HOLD ->
            resources.getString(R.string.transaction_type_via_cash_withdrawal)
        SingleTransactionType.VIA_CASH_DEPOSIT -> resources.getString(R.string.transaction_type_via_cash_deposit)
        SingleTransactionType.INTEREST_APPLIED ->
            resources.getString(R.string.transaction_type_interest_applied_title)
        SingleTransactionType.INTERNAL_SAVING -> resources.getString(R.string.transaction_type_saving_title)
        SingleTransactionType.TAX -> resources.getString(R.string.transaction_type_tax_title)
        SingleTransactionType.SCT_INSTANT -> resources.getString(R.string.transaction_type_sct_instant_title)
        SingleTransactionType.SCT_INSTANT_AUTH_HOLD ->
            resources.getString(R.string.transaction_type_sct_instant_title)
        SingleTransactionType.SCT_INSTANT_RETURN ->
            resources.getString(R.string.transaction_type_sct_instant_return_title)
        SingleTransactionType.FRIEND_REFERRAL -> resources.getString(R.string.transaction_type_friend_referral)
        SingleTransactionType.TARGET_INCOMING -> resources.getString(R.string.transaction_credit_title)
        SingleTransactionType.AUTH_HOLD -> resources.getString(R.string.transaction_auth_hold)
    }
}

/**
 * First letters of the first and last word, or the first letter of a single word.
 */
fun String.getInitials(): String {
    // Splitting on single spaces and dropping empty parts makes runs of spaces harmless. "Anna
    // Maria Muster" gives "AM", from the first and last word.
    val parts = split(" ").filter { it.isNotEmpty() }
    return if (parts.size > 1) {
        parts.first().substring(0, 1) + parts.last().substring(0, 1)
    } else if (isNotBlank()) {
        // A single word gives its first character. Leading spaces are skipped because the empty
        // parts were filtered out.
        parts[0][0].toString()
    } else {
        this
    }
}

/**
 * Builds a new-status TicketEntity when the notification's target page is a message center link
 * that contains a ticket id.
 */
fun NotificationEntity.toTicket(): TicketEntity? {
    var ticket: TicketEntity? = null
    val notificationPage = targetPage
    if (notificationPage != null) {
        // Only the first element of the parser's result, the ticket id, is used here.
        val ticketId = DeepLinkParser.parseMessageCenterLink(notificationPage).first
        if (ticketId != null) {
            // created is in milliseconds; dividing by 1000 stores whole seconds.
            ticket = TicketEntity(ticketId, "", TicketStatusEnum.New, null, created.time / 1000, null)
        }
    }
    if (ticket == null) {
        // Runs both for a missing target page and for a page without a ticket id. Either way the
        // result is null.
        reportMessage(this, "Couldn't parse ticket id for page:$notificationPage", CrashReportLevel.ERROR)
    }
    return ticket
}

/**
 * Keeps only the characters outside of Basic Latin, Latin-1 Supplement and the euro sign.
 */
fun CharSequence?.removeNonLatinCharacters(): String? =
    this?.filter { char ->
        val block = Character.UnicodeBlock.of(char)
        // Removes every Basic Latin and Latin-1 character, including spaces and digits, as well as
        // the euro sign. "Ωmega" gives "Ω", and text made only of removed characters becomes null
        // through nullIfBlank.
        block != Character.UnicodeBlock.BASIC_LATIN &&
            block != Character.UnicodeBlock.LATIN_1_SUPPLEMENT &&
            char != '€'
    }?.toString().nullIfBlank()

/**
 * Every fragment-scoped property helper in this file ends here. The value's lifetime is managed by
 * LazyViewLifecycleProperty, which receives the fragment and the initialiser.
 */
fun <T : Any> Fragment.viewLifecycleLazy(initialise: () -> T): ReadOnlyProperty<Fragment, T> =
    LazyViewLifecycleProperty(this, initialise)

fun <T : Any> Fragment.viewWithInitialiser(initialiser: () -> T) = viewLifecycleLazy(initialiser)

/**
 * Maps the five levels one to one. The exhaustive when makes a new CrashReportLevel constant a
 * compile error here.
 */
fun toSentryLevel(logLevel: CrashReportLevel): SentryLevel {
    return when (logLevel) {
        CrashReportLevel.FATAL -> SentryLevel.FATAL
        CrashReportLevel.ERROR -> SentryLevel.ERROR
        CrashReportLevel.WARNING -> SentryLevel.WARNING
        CrashReportLevel.INFO -> SentryLevel.INFO
        CrashReportLevel.DEBUG -> SentryLevel.DEBUG
    }
}

/**
 * Prints the abbreviated month name in the given locale. formatFullMonth below prints the full
 * name. In both, null falls back to the default locale.
 */
fun Date.formatShortMonth(locale: Locale? = Locale.GERMANY): String =
    formatDate("MMM", locale ?: Locale.getDefault())

fun Date.formatFullMonth(locale: Locale? = Locale.GERMANY): String =
    formatDate("MMMM", locale ?: Locale.getDefault())

/**
 * Converts through the system default zone and returns 1 to 12. Near midnight, the zone decides
 * which month a date belongs to.
 */
fun Date.getMonthNumber(): Int? =
    toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()?.monthValue

fun Date.formatYear(): String = formatGermanDate("yyyy")

@Composable
fun SalarySplitInfoSheet(
    callback: SalarySplitInfoListener,
    modifier: Modifier = Modifier,
) {
    // Lays out the toolbar screen: its title is the salary split headline, back goes to
    // callback.onBackPressed, and the next button and body each receive the same callback.
    ToolbarScreen(
        stringResource(R.string.savings_rule_salary_split_headline),
        { callback.onBackPressed() },
        modifier,
        bottomBar = {
            NextButtonContent(callback)
        },
    ) {
        ScreenContent(callback)
    }
}

/**
 * Whitespace does not count: " a " is too short, while "ab" qualifies.
 */
fun isMinLengthSearch(search: String) = search.trim().length >= 2

@Composable
fun OwnerAvatar(
    imageLoader: ImageLoader,
    owner: String,
    ownerInitials: String,
    ownerAvatarModifier: Modifier = Modifier,
    avatarSize: Dp = 50.dp,
) {
    // Fills the space the modifier allows, uses a notched shape with avatarSize as its radius, and
    // gives the content half of avatarSize's value, so the default 50.dp becomes 25f.
    Card(
        ownerAvatarModifier.fillMaxSize(1f),
        CenterNotchShape(
            radius = avatarSize,
        ),
        content = ParticipantCardContent(
            name = owner,
            size = avatarSize.value / 2,
            avatar = imageLoader,
            detail = ownerInitials,
        ),
    )
}


/**
 * Spaces are stripped first, then each four characters get a following space. No trim follows, so
 * "12345678" gives "1234 5678 " with a final space.
 */
fun String.regroupByFourChars(): String =
    removeSpaces().replace("....".toRegex(), "$0 ".toString())

fun Date.addDays(day: Int): Date {
    return Calendar.getInstance().run {
        time = this@addDays
        add(Calendar.DAY_OF_MONTH, day)
        time
    }
}

/**
 * Null and empty lists both give "", never "[]". Other lists are serialized by Gson.
 */
fun List<*>?.toJsonOrEmpty() =
    if (this.isNullOrEmpty()) {
        ""
    } else {
        Gson().toJson(this)
    }

/**
 * "fff" becomes "#fff"; text that already starts with "#" is kept.
 */
fun String.ensureHashPrefix() = when {
    !startsWith("#") -> "#$this"
    else -> this
}

/**
 * A null state counts as inactive.
 */
val FeatureState?.isFeatureActive: Boolean
    get() = this == FeatureState.Active

/**
 * Declared infix, so it can be written as date addMinutes 30. Negative values move back in time.
 */
infix fun Date.addMinutes(minutes: Int): Date {
    return Calendar.getInstance().run {
        time = this@addMinutes
        add(Calendar.MINUTE, minutes)
        time
    }
}

/**
 * Only these five values count; null and every other value give false.
 */
fun AccountSelfEmployment?.isHighRiskEmployment(): Boolean {
    return this == AccountSelfEmployment.Construction ||
        this == AccountSelfEmployment.Other ||
        this == AccountSelfEmployment.Repair ||
        this == AccountSelfEmployment.Mining ||
        this == AccountSelfEmployment.Manufacturing
}

/**
 * True only for HTTP status 418.
 */
fun Response<*>.isTeapotResponse(): Boolean {
    return this.code() == 418
}

fun String.formatDecimalAmount(isPositive: Boolean): String {
    val numberFormat = NumberFormat.getNumberInstance(Locale.GERMANY) as DecimalFormat
    // The pattern allows at most one fraction digit and shows none for whole numbers: "1234" gives
    // "1.234".
    numberFormat.applyPattern("###,###.#")

    // The "+" is added only when isPositive is set and the value is above zero. Zero and negatives
    // print without it.
    return if (isPositive && toDouble() > 0) {
        "+${numberFormat.format(toDouble())}"
    } else {
        numberFormat.format(toDouble())
    }
}

/**
 * Since && binds tighter than ||, each "is X && message" group is its own alternative.
 * SSLException and IOException count only with the listed messages, while the last two message
 * checks apply to any Throwable. The message checks are case-insensitive for SSLException, exact
 * for IOException, and substring matches for the two codes.
 */
internal fun Throwable.isRetryableNetworkError(): Boolean {
    return this is ConnectException ||
        this is SocketException ||
        this is SocketTimeoutException ||
        this is UnknownHostException ||
        this is SSLHandshakeException ||
        this is SSLProtocolException ||
        this is StreamResetException &&
        message?.uppercase(Locale.ENGLISH)?.contains("REFUSED_STREAM") == true ||
        this is SSLException &&
        (
            message?.lowercase(
                Locale.ENGLISH,
            )?.contains("connection abort") == true ||
                message?.lowercase(Locale.ENGLISH)?.contains("connection reset") == true ||
                message?.lowercase(
                    Locale.ENGLISH,
                )?.contains("unable to parse tls packet header") == true
            ) ||
        this is IOException &&
        (
            message == "Required SETTINGS preface not received" ||
                message == "exhausted all routes"
            ) ||
        message?.contains("code=502") == true ||
        message?.contains("code=504") == true
}

/**
 * Null, empty and whitespace-only text all become null.
 */
fun String?.nullIfBlank(): String? {
    return if (isNullOrBlank()) {
        null
    } else {
        this
    }
}

/**
 * Null counts as not deactivated, so a missing state leaves the feature on.
 */
fun FeatureState?.isFeatureNotDeactivated() = this != FeatureState.Deactivated

@JvmName("isFeatureNotDeactivatedState")
fun isFeatureNotDeactivated(featureState: FeatureState?) = featureState.isFeatureNotDeactivated()

internal fun combinedFlow(vararg items: Flow<*>) = CombineFlowsCollector(*items)

/**
 * True for exactly four states. Successful itself is not among them; isIdentSuccessfulOrPending
 * adds it.
 */
val IdentStatusEnum.inPendingOrFinished: Boolean
    get() = (this == IdentStatusEnum.SuccessfulPending
        || this == IdentStatusEnum.FraudPending
        || this == IdentStatusEnum.DataChange
        || this == IdentStatusEnum.Finished)

/**
 * Builds the adapter delegate for CardSelectionData rows in a DiffItem list. It combines the
 * shared inflater, matcher and view factory with a view holder setup that receives listener.
 */
fun cardSelectionAdapterDelegate(listener: CardSelectionListener): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<CardSelectionData, DiffItem, CardSelectionItemBinding>(
        CardSelectionBindingInflater,
        CardSelectionMatcher,
        CardSelectionViewFactory,
        CardSelectionViewHolderSetup(listener),
    )

/**
 * Seven types count as pre-authorisations or holds. The list is rebuilt on each call.
 */
fun SingleTransactionType.isPreAuthType(): Boolean {
    return this in listOf(
        SingleTransactionType.SCC_PRE_AUTH_MONEY_SEND,
        SingleTransactionType.SDD_PRE_AUTH_RETURN,
        SingleTransactionType.PRE_AUTH_POS,
        SingleTransactionType.PRE_AUTH_ATM,
        SingleTransactionType.PRE_AUTH_E_COM,
        SingleTransactionType.AUTH_HOLD,
        SingleTransactionType.VIA_CASH_WITHDRAWAL_AUTH_HOLD
    )
}
/**
 * Compares with ignoreCase, so "usd" matches "USD".
 */
fun String.isSameIgnoreCase(comparisonString: String): Boolean =
    equals(comparisonString, ignoreCase = true)

/**
 * Null gives false. A date equal to now counts as not in the future.
 */
val Date?.isNotInFuture: Boolean
    get() {
        val now = Date()
        return this != null && (now.after(this) || now == this)
    }

/**
 * Keeps tiles that pass all six filters for placement, app version and currentDate, then sorts
 * them. The tie-break comparator wraps PromotionTileComparator.
 */
fun List<PromotionTile>.filterPromotionTiles(
    placement: PromotionTilePlacement,
    appVersion: Int,
    currentDate: Date
): List<PromotionTile> {
    // Returns a new empty list rather than the receiver.
    if (isEmpty()) {
        return emptyList()
    }
    // The sequence evaluates lazily, so each tile runs through the filters in this order and stops
    // at the first one that rejects it. Sorting happens only after filtering.
    return asSequence()
        .filter(PromotionTileKeyFilter(placement))
        .filter(PromotionTileVisibilityFilter)
        .filter(PromotionTileMaxValueFilter(appVersion))
        .filter(PromotionTileStartDateFilter(currentDate))
        .filter(PromotionTileEndDateFilter(currentDate))
        .filter(PromotionTileExpiryFilter(currentDate))
        .sortedWith(PromotionTileTieBreakComparator(PromotionTileComparator()))
        .toList()
}

/** [filterPromotionTiles] on [promotionTiles], in the form with the list as first argument. */
@JvmName("filterPromotionTilesOf")
fun filterPromotionTiles(
    promotionTiles: List<PromotionTile>,
    placement: PromotionTilePlacement,
    appVersion: Int,
    currentDate: Date
): List<PromotionTile> = promotionTiles.filterPromotionTiles(placement, appVersion, currentDate)

fun ResidentPermitIdent?.isResidentPermitPending(): Boolean =
    this == ResidentPermitIdent.SuccessfulPending ||
        this == ResidentPermitIdent.FraudPending ||
        this == ResidentPermitIdent.Created

/**
 * Executes the given [action] for each code point of the string.
 */
fun String.forEachCodePoint(action: (Int) -> Unit) {
    // Walks code points rather than chars, so characters outside the Basic Multilingual Plane
    // reach action once.
    var index = 0
    while (index < length) {
        val codePoint = codePointAt(index)
        action(codePoint)
        // Advances by two for a surrogate pair and by one otherwise. A lone surrogate is passed on
        // as its own value.
        index += Character.charCount(codePoint)
    }
}
/**
 * Compares calendar days in yyyy-MM-dd form. A null toDate gives false.
 */
internal fun Date.isSameDay(toDate: Date?): Boolean {
    return formatGermanDate("yyyy-MM-dd") ==
        toDate?.formatGermanDate("yyyy-MM-dd")
}

/**
 * Builds the withdrawal hint from the account's free-withdrawal fields. Without a reset date, or
 * with a negative limit, it returns "".
 */
fun BankAccount.formatWithdrawalInfo(application: Context): String {
    val context = application
    val freeWithdrawalLimit = freeWithdrawalsMax
    val nextWithdrawalDate =
        freeWithdrawalsUntil

    return if (nextWithdrawalDate != null && freeWithdrawalLimit > 0) {
        // Left is the limit minus what has been used, never below zero: a limit of 3 with 1 used
        // leaves 2, and 4 used also gives 0.
        val freeWithdrawalsLeft =
            Math.max(
                (freeWithdrawalLimit - freeWithdrawalsCurrent),
                0,
            )

        context.resources.getQuantityString(
            R.plurals.account_withdrawal_information_template,
            freeWithdrawalsLeft,
            freeWithdrawalsLeft,
            DateUtils.formatFreeWithdrawalsDate(context, nextWithdrawalDate),
        )
    } else if (nextWithdrawalDate != null && freeWithdrawalLimit == 0) {
        // A limit of zero with a known date gives the "no withdrawal" text, formatted with the
        // same date.
        context.resources.getString(
            R.string.account_overview_header_text_no_withdrawal,
            DateUtils.formatFreeWithdrawalsDate(context, nextWithdrawalDate),
        )
    } else {
        ""
    }
}

fun IdentStatusEnum.isIdentSuccessful(): Boolean =
    this == IdentStatusEnum.Successful


/**
 * Prints the absolute amount, so the caller must show any sign. USD uses US currency format, EUR
 * uses German currency format, and any other code uses a German number followed by the code:
 * 1234.5 with 2 digits and "CHF" gives "1.234,50 CHF".
 */
fun formatCurrencyAmount(currency: String, minimumFractionDigits: Int, totalAmount: Double): String {
    return when {
        currency.isSameIgnoreCase("USD") -> {
            val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
            currencyFormat.minimumFractionDigits = minimumFractionDigits
            // Setting minimumFractionDigits above the formatter's maximum raises the maximum as
            // well, so the requested digits always appear.
            currencyFormat.format(kotlin.math.abs(totalAmount))
        }
        currency.isSameIgnoreCase("EUR") -> {
            val currencyFormat = NumberFormat.getCurrencyInstance(Locale.GERMANY)
            currencyFormat.minimumFractionDigits = minimumFractionDigits
            currencyFormat.format(kotlin.math.abs(totalAmount))
        }
        else -> {
            val decimalNumberFormat = NumberFormat.getInstance(Locale.GERMANY)
            decimalNumberFormat.minimumFractionDigits = minimumFractionDigits
            decimalNumberFormat.format(kotlin.math.abs(totalAmount)) + " $currency"
        }
    }
}

/**
 * Adds Successful to the four states of inPendingOrFinished.
 */
fun IdentStatusEnum.isIdentSuccessfulOrPending(): Boolean =
    this.isIdentSuccessful() || this.inPendingOrFinished

/**
 * Null or non-numeric text gives the amount_fallback string. A number is formatted as a German
 * euro amount, with the positive sign only when requiresAccountingSign is set and the value is
 * above zero.
 */
fun String?.formatAmountOrFallback(
    context: Context,
    requiresAccountingSign: Boolean = false,
): String =
    this
        ?.toDoubleOrNull()
        ?.run {
            val sign =
                if (requiresAccountingSign && this > 0) {
                    AmountSign.POSITIVE.value
                } else {
                    ""
                }
            sign + formatCurrency()
        }
        ?: context.getString(R.string.amount_fallback)

/**
 * Compares calendar days as yyyy-MM-dd strings in the default time zone.
 */
internal val Date.isToday: Boolean
    get() = formatGermanDate("yyyy-MM-dd") ==
        Date().formatGermanDate("yyyy-MM-dd")

/**
 * The call form of isToday that the callers use.
 */
@JvmName("isTodayCall")
fun Date.isToday(): Boolean = isToday

/**
 * Null or non-numeric text gives null. A number becomes a German euro amount, so "12.5" gives
 * "12,50 €".
 */
fun String?.formatNumericString(): String? = this?.toDoubleOrNull()?.formatCurrency()

/**
 * Returns the MD5 hash of the string as hex, or an empty string if hashing fails.
 */
fun String.md5Hex(): String {
    // The result is 32 lowercase hex characters, or "" if MessageDigest throws.
    var hexString = ""
    try {
        val messageDigest = MessageDigest.getInstance("MD5")
        val messageDigestBytes =
            messageDigest.digest(this.toByteArray(Charsets.UTF_8))

        // Create Hex String
        val hexMd5Hash = StringBuffer()
        for (messageDigestByte in messageDigestBytes) {
            // OR-ing 0x100 forces three hex digits, and the substring keeps the last two. Byte
            // 0x0a gives "10a" and then "0a", so leading zeros are kept.
            var hex = Integer.toHexString((messageDigestByte.toInt() and 0xFF) or 0x100)
            hex =
                hex.substring(startIndex = 1, endIndex = 3)
            hexMd5Hash.append(hex)
        }
        hexString = hexMd5Hash.toString()
    } catch (e: NoSuchAlgorithmException) {
        hexString = ""
    } catch (e: UnsupportedEncodingException) {
        hexString = ""
    }

    return hexString
}

/**
 * The call form of [Double.formatCurrency], for callers that pass the amount first; [currency] is
 * the currency code.
 */
fun formatCurrency(amount: Double, sign: AmountSign? = null, currency: String? = "EUR"): String =
    amount.formatCurrency(currencyCode = currency, sign = sign)

/**
 * Formats as currency in locale, German by default, with HALF_UP rounding. 1234.565 gives
 * "1.234,57 €". The sign's text is prefixed only for values above zero.
 */
fun Double.formatCurrency(
    locale: Locale = Locale.GERMANY,
    currencyCode: String? = "EUR",
    maximumFractionDigits: Int = 2,
    minimumFractionDigits: Int = maximumFractionDigits,
    sign: AmountSign? = null,
): String {
    val roundingMode = RoundingMode.HALF_UP
    // Zero and negative values get no prefix. Negatives keep the formatter's own minus.
    val accountingSign =
        if (this > 0) {
            sign?.value.orEmpty()
        } else {
            ""
        }
    return NumberFormat.getCurrencyInstance(locale)
        .apply {
            // A null code keeps the locale's own currency. An unknown code makes
            // Currency.getInstance throw IllegalArgumentException.
            if (currencyCode != null) this.currency = Currency.getInstance(currencyCode)
            this.roundingMode = roundingMode
            this.maximumFractionDigits = maximumFractionDigits
            this.minimumFractionDigits = minimumFractionDigits
        }
        .format(this)
        .let {
            accountingSign + it
        }
}

/**
 * Inputs shorter than 12 characters, or not starting with "00", come back unchanged. Otherwise the
 * first four characters are replaced by a single "0", followed by a three-character block, " - "
 * and pairs joined by no-break spaces.
 */
fun String.formatLegacyAccountNumber(): String {
    if (length < 12) {
        return this
    }
    return run {
        if (take(2) == "00") {
            val newString = StringBuffer()
            // For "00123456789012", temp is "03456789012". The result is "034 - 56 78 90 12", with
            // a no-break space after each of the first three pairs.
            val temp = "0" + this.drop(4)
            newString.append(temp.take(3).plus(" - "))
            // Split the rest into pairs
            val blocks = temp.takeLast(temp.length - 3).chunked(2)
            for (i in blocks.indices) {
                newString.append(blocks[i])
                // A no-break space follows each of the first three pairs whatever their count.
                // With exactly three pairs, the last one is also followed by one.
                if (i < 3) {
                    newString.append("\u00A0")
                }
            }
            newString.toString()
        } else {
            this
        }
    }
}

/**
 * Removes every "." from the formatted amount. In the German locale that is the grouping
 * separator, so 1234.5 gives "1234,50 €".
 */
fun Double.formatAmountPlain(currencyCode: String?): String {
    return formatCurrency(currencyCode = currencyCode).replace(".", "")
}

/**
 * Text without a colon is returned as is. Only the first two parts are read, so "08:30:15" gives
 * "8:30".
 */
fun String.normalizeTimeString(): String {
    if (!this.contains(":")) {
        return this
    }
    val timeParts = this.split(":")
    // Leading zeros of the hour are removed, keeping at least one digit, and the minutes are kept
    // only when they are not "00".
    // "08:00" becomes "8", and "08:30" becomes "8:30".
    return if (timeParts[1] == "00") {
        timeParts[0].trimStart('0').ifEmpty { "0" }
    } else {
        timeParts[0].trimStart('0').ifEmpty { "0" } + ":" + timeParts[1]
    }
}

/**
 * No fraction digits, rounded HALF_UP: 1234.5 gives "1.235 €".
 */
fun Double.formatAmountDefault(): String {
    return formatCurrency(maximumFractionDigits = 0)
}

/**
 * Parses in the English locale, so month names such as "Aug" are read in English. Text that does
 * not match throws ParseException.
 */
fun String.parseEnglishDate(pattern: String): Date {
    return SimpleDateFormat(pattern, Locale.ENGLISH).parse(this)!!
}

/**
 * Prefixes the positive sign for values above zero; zero and negatives are formatted plainly.
 */
fun Double.formatSignedCurrency(currencyCode: String?): String {
    return formatCurrency(
        currencyCode = currencyCode,
        sign =
            if (this > 0) {
                AmountSign.POSITIVE
            } else {
                null
            },
    )
}

/**
 * Removing the source first lets it be registered again with a new observer.
 * MediatorLiveData.addSource throws IllegalArgumentException when a source is already added with a
 * different observer.
 */
internal fun <T, S> MediatorLiveData<T>.observeWithSource(
    source: LiveData<S>,
    observer: Observer<in S>
) {
    removeSource(source)
    addSource(source, observer)
}

/**
 * Formats a plain German number, without a "%" sign, rounded HALF_UP to at most two decimals. With
 * isTruncatedToInt, 12.0 gives "12" and 12.5 gives "12,5"; without it, both show two decimals, as
 * in "12,50".
 */
fun Double.formatPercentage(isTruncatedToInt: Boolean = true): String {
    val roundingMode = RoundingMode.HALF_UP
    val maximumFractionDigits = 2
    val minimumFractionDigits = if (isTruncatedToInt) 0 else maximumFractionDigits

    return NumberFormat.getInstance(Locale.GERMANY)
        .apply {
            this.minimumFractionDigits = minimumFractionDigits
            this.maximumFractionDigits = maximumFractionDigits
            this.roundingMode = roundingMode
        }
        .format(this)
}

/**
 * Whole numbers drop their decimals: 12.0 gives "12 €". Any other value keeps the currency's two
 * digits, so 12.5 gives "12,50 €".
 */
fun Double.formatCurrencyTrimmed(): String {
    val currency = NumberFormat.getCurrencyInstance(Locale.GERMANY)
    // x % 1 is the fractional part. It is zero only for whole numbers.
    val isMonetaryAmount = (this % 1 * 100) == 0.0
    if (isMonetaryAmount) {
        currency.maximumFractionDigits = 0
    }
    return currency.format(this)
}

/**
 * Formats as a euro amount and then swaps the symbol: 12.5 gives "12,50 %".
 */
fun Double.formatEuroPercent(): String =
    formatCurrency().replaceEuroWithPercent()

fun String.removeSpaces(): String = this.replace(" ", "")

/**
 * The positive template is used only when the value is above zero and negative is true. In every
 * other case the negative template is filled with the formatted percentage.
 */
fun Double.formatIntradayPercentage(
    context: Context,
    negative: Boolean = true,
    isTruncatedToInt: Boolean = false,
): String {
    var format = context.getString(R.string.security_details_intraday_percentage_negative)
    if (this > 0 && negative) {
        format = context.getString(R.string.security_details_intraday_percentage_positive)
    }
    return String.format(
        Locale.GERMANY,
        format,
        formatPercentage(isTruncatedToInt),
    )
}


internal fun String.replaceCommaWithDot(): String = replace(",", ".")

/**
 * Always uses the negative template, whatever the sign of the value.
 */
internal fun Double.formatIntradayNegative(textProvider: PluralStringResources): String {
    val intradayNegativeFormatString =
        textProvider.getString(R.string.security_details_intraday_percentage_negative)
    // The flag is passed as isTruncatedToInt, so decimals are shown only when the value has them.
    val isNegative = true
    return String.format(
        Locale.GERMANY,
        intradayNegativeFormatString,
        formatPercentage(isNegative),
    )
}

/**
 * Changes the CornerTypeDelegate elements in place and returns the same list. For [title, A, B,
 * C], A becomes Top, C becomes Bottom, and B keeps its current type.
 */
fun <T> List<T>.applyCornerTypes(): List<T> {
    // Rows without corners (a group's title) are passed over: the first and the last of the others
    // round the group. Elements between them keep their current corner type.
    val cards = filterIsInstance<CornerTypeDelegate>()
    // A lone card gets TopBottom; with two cards, the first gets Top and the second Bottom.
    cards.forEachIndexed { index, cornerTypeDelegate ->
        if (cards.size == 1) cornerTypeDelegate.cornerType = CornerType.TopBottom
        else when (index) {
            0 -> cornerTypeDelegate.cornerType = CornerType.Top
            cards.lastIndex -> cornerTypeDelegate.cornerType = CornerType.Bottom
        }
    }
    return this
}

fun Double.formatIntradayPercentageDefault(context: Context, negative: Boolean = true) =
    formatIntradayPercentage(context, negative, false)

/**
 * On the main thread, the value is set at once and observers see it before this returns. From any
 * other thread it is posted instead.
 */
infix fun <T> MutableLiveData<T>.setValueOnMainThread(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(value)
    } else {
        // postValue hands the value to the main thread later. Several posts before that run
        // deliver only the last value.
        postValue(value)
    }
}

@JvmName("trackScreenViewWith")
fun trackScreenView(tracker: MatomoTracker, screen: String) = tracker.trackScreenView(screen)

@JvmName("trackNotificationOpenedWith")
fun trackNotificationOpened(tracker: MatomoTracker, notificationTemplateId: NotificationTemplateId) =
    tracker.trackNotificationOpened(notificationTemplateId)

/**
 * The other names under which the screens send a Matomo event; each is [trackMatomoEvent].
 */
fun MatomoTracker.sendTrackingEvent(category: String, action: String, name: String) = trackMatomoEvent(category, action, name)

@JvmName("sendTrackingEventWith")
fun sendTrackingEvent(tracker: MatomoTracker, category: String, action: String, name: String) =
    tracker.trackMatomoEvent(category, action, name)

fun MatomoTracker.track(category: String, action: String, name: String) = trackMatomoEvent(category, action, name)

fun MatomoTracker.trackSAEvent(category: String, event: String, name: String) = trackMatomoEvent(category, event, name)

fun MatomoTracker.featureEvent(category: String, action: String, name: String) = trackMatomoEvent(category, action, name)

fun MatomoTracker.matomoTracking(category: String, action: String, name: String) = trackMatomoEvent(category, action, name)

/**
 * A missing action (e.g. no phone prefix chosen yet) is tracked as an empty action.
 */
fun trackSelectEvent(tracker: MatomoTracker, category: String, action: String?, name: String) =
    tracker.trackMatomoEvent(category, action.orEmpty(), name)

@JvmName("formatDayMonthOf")
fun formatDayMonth(date: Date): String = date.formatDayMonth()

@JvmName("getMonthNumberOf")
fun getMonthNumber(date: Date): Int? = date.getMonthNumber()

fun Date.formatDateWithPattern(pattern: String, locale: Locale = Locale.GERMANY): String = formatDate(pattern, locale)

fun formatDateWithPattern(pattern: String, date: Date): String = date.formatDateWithPattern(pattern)

/**
 * The day of the month of a planned transaction, e.g. "05".
 */
fun Date.formatPlannedDate(): String = formatDay()

/**
 * Takes the provider's milliseconds, not the seconds from currentMillisFor, and clears the time
 * fields in the default time zone.
 */
fun todayAtStartOfDay(timeProvider: TimeProvider): Date =
    Calendar.getInstance().apply {
        timeInMillis = timeProvider.nextMillisFor()
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

/**
 * Parses a date such as "2020-08-01"; text that does not match the pattern gives null.
 */
object DateParser {
    @JvmStatic
    fun parseDate(date: String?, pattern: String): Date? = date?.parseDateWithPattern(pattern)
}

/**
 * The pattern defaults to "yyyy-MM-dd".
 */
fun parseDate(date: String, pattern: String = "yyyy-MM-dd"): Date? = DateParser.parseDate(date, pattern)

@get:JvmName("isResidentPermitPendingState")
val ResidentPermitIdent?.isResidentPermitPending: Boolean
    get() = isResidentPermitPending()

/**
 * "anna maria" gives "AM"; uppercasing follows German rules.
 */
fun String.initialsOf(): String = getInitials().uppercase(Locale.GERMANY)

fun String.formatIban(): String = spaceIbanInGroups()

@JvmName("formatIbanOf")
fun formatIban(iban: String): String = iban.formatIban()

fun String.formatToCardNumber(): String = groupDigitsByFour()

/**
 * A Euro amount, e.g. 1234.5 gives "1.234,50 €".
 */
@JvmOverloads
fun formatAmount(amount: Double, currency: String = "EUR"): String = amount.formatCurrency(currencyCode = currency)

/**
 * A server amount as text; text that is no number shows the fallback.
 */
fun formatAmount(context: Context, amount: String?, requiresAccountingSign: Boolean): String =
    amount.formatAmountOrFallback(context, requiresAccountingSign)

fun formatDefaultPrice(context: Context, price: String?, requiresAccountingSign: Boolean): String =
    formatAmount(context, price, requiresAccountingSign)

fun Double.formatToString(currency: String): String = formatCurrency(currencyCode = currency)

fun Double.toAmountString(): String = formatCurrency()

fun Double.formatPercentageEuro(): String = formatEuroPercent()

/**
 * A number such as an estimated usage, grouped in the German way ("3.500"); with decimals it keeps
 * up to two of them. Text that is no number is returned as it is.
 */
fun formatNumber(number: String, withDecimals: Boolean): String {
    // A comma is read as a decimal point, so "3,5" parses, while "3.500,25" becomes "3.500.25" and
    // is returned unchanged. "3500" gives "3.500". Without decimals, "3,5" rounds to "4".
    val value = number.replaceCommaWithDot().toDoubleOrNull() ?: return number
    return NumberFormat.getNumberInstance(Locale.GERMANY).apply {
        maximumFractionDigits = if (withDecimals) 2 else 0
    }.format(value)
}

/**
 * A progress in percent, e.g. 42 gives "42 %". With keepNormalization the value stays within 0 to
 * 100.
 */
fun Int.toProgressValue(context: Context, isLive: Boolean, keepNormalization: Boolean): String {
    // With keepNormalization, 120 gives "100 %" and -5 gives "0 %". Without it, the value is
    // printed as given.
    val value = if (keepNormalization) coerceIn(0, 100) else this
    // "%%" prints a literal percent sign after the space.
    return String.format(Locale.GERMANY, "%d %%", value)
}

fun hasEnoughCharactersToSearch(search: String) = isMinLengthSearch(search)

/**
 * The digits of a German zip code, or null when they are not five.
 */
fun sanitizedZipCode(zipCode: String): String? = zipCode.filter { it.isDigit() }.takeIf { it.length == 5 }

/**
 * Equal values, checked with equals, are skipped. The check reads the current value, not one that
 * was posted but not yet applied.
 */
fun <T> MutableLiveData<T>.updateValue(value: T) {
    if (this.value != value) {
        setValueOnMainThread(value)
    }
}

fun <T> setEventValue(liveData: MutableLiveData<T>, value: T) = liveData.setValueOnMainThread(value)

/**
 * Wraps value in a new ConsumableValue. Each call therefore produces a new event object, even when
 * the value is the same.
 */
fun <T> MutableLiveData<ConsumableValue<T>>.postEvent(value: T) = setValueOnMainThread(ConsumableValue(value))

/**
 * Re-registers source through observeWithSource and runs onChanged with each new value as
 * receiver.
 */
fun <T, S> MediatorLiveData<T>.addSourceObserver(source: LiveData<S>, onChanged: S.() -> Unit) =
    observeWithSource(source) { value -> value.onChanged() }

fun <T, S> addLiveDataSource(target: MediatorLiveData<T>, source: LiveData<S>, onChanged: (S) -> Unit) =
    target.observeWithSource(source) { value -> onChanged(value) }

/**
 * True while any of the flows reports loading.
 */
fun combineLoading(vararg loadingFlows: Flow<Boolean>): Flow<Boolean> =
    combine(*loadingFlows) { states -> states.any { it } }

/**
 * Same as combineLoading. combine emits only after every flow has produced a first value, and then
 * emits again on each change.
 */
fun combineStates(vararg stateFlows: Flow<Boolean>): Flow<Boolean> = combineLoading(*stateFlows)

/**
 * Sets corner types on the list's CornerTypeDelegate elements through applyCornerTypes.
 */
fun List<*>.applyListPositions() = applyCornerTypes()

/**
 * The other names under which the fragments hold a value for the lifetime of their view.
 */
fun <T : Any> Fragment.observedProperty(initialiser: () -> T) = viewLifecycleLazy(initialiser)

fun <T : Any> Fragment.lazyAdapter(initialiser: () -> T) = viewLifecycleLazy(initialiser)

fun <T : Any> Fragment.binding(initialiser: () -> T) = viewLifecycleLazy(initialiser)

object FragmentDelegates {
    fun <T : Any> viewWithInitialiser(fragment: Fragment, initialiser: () -> T) = fragment.viewLifecycleLazy(initialiser)
}

/**
 * A null receiver gives the text "null", not an empty string.
 */
fun Any?.asString(): String = toString()

/**
 * [value] parsed by [parseDateLenient], for callers that pass the text as an argument; null text
 * gives null.
 */
@JvmName("parseDateLenientOf")
fun parseDateLenient(value: String?): Date? = value?.parseDateLenient()

/**
 * [value] parsed with [pattern], for callers that pass the text as an argument.
 */
@JvmName("parseDateWithPatternOf")
fun parseDateWithPattern(value: String?, pattern: String): Date? = value?.parseDateWithPattern(pattern)

/**
 * [date] formatted with [pattern] in the German locale, for callers that pass the date as an
 * argument.
 */
fun formatGermanDate(pattern: String, date: Date): String = date.formatGermanDate(pattern)
