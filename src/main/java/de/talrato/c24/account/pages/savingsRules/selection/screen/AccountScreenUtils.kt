/*
 * Routes the screens' logging through one place: each message goes to Timber under the caller's
 * simple class name and to the crash reporter through CrashLogHelper.logWithDefaults. The
 * CrashReporter is fetched from Koin's GlobalContext on every call, so Koin must be started before
 * anything logs. Most other members of AccountScreenUtils are @JvmStatic forwarders to the
 * top-level helpers and extensions of this package, so Java code can call them as static methods.
 * The top-level functions at the end lead back into the object; the package's many logging
 * extensions all end there.
 */
package de.talrato.c24.account.pages.savingsRules.selection.screen

import com.google.android.material.snackbar.BaseTransientBottomBar
import android.content.Context
import android.net.Uri
import android.text.Spanned
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import com.google.android.material.snackbar.Snackbar
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureInformation
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pockets.data.PocketDto
import kotlinx.coroutines.flow.Flow
import java.security.PublicKey
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Logging shared by the screens and their helpers. A message goes to the log under the simple
 * class name of the caller (the tag) and to the crash reporter's log at the given level, with the
 * reporter's default breadcrumb.
 */
object AccountScreenUtils {
    /**
     * Same path as logToCrashReporting, with the level fixed at INFO.
     */
    @JvmStatic
    fun logInfo(tag: Any?, message: String) = logToCrashReporting(tag, message, CrashReportLevel.INFO)

    /**
     * Same path, with the level fixed at ERROR.
     */
    @JvmStatic
    fun logError(tag: Any?, message: String) = logToCrashReporting(tag, message, CrashReportLevel.ERROR)

    /**
     * The receiver or tag only names the log tag. The message and level go to the crash reporter
     * unchanged.
     */
    @JvmStatic
    fun logToCrashReporting(tag: Any?, message: String, crashReportLevel: CrashReportLevel) {
        // Timber always writes at info level, so crashReportLevel affects only the crash reporter.
        // A null tag is logged under the text "null".
        Timber.tag(tag?.javaClass?.simpleName ?: "null").i(message)
        // GlobalContext.get() throws when Koin has not been started yet.
        CrashLogHelper.logWithDefaults(GlobalContext.get().get<CrashReporter>(), message, crashReportLevel)
    }

    // The helpers of AccountScreenExtensions.kt under the names the Java callers and some Kotlin
    // callers use.

    @JvmStatic
    fun buildExaminationWaitingDialog(host: Any, context: Context, filterBlazeTransactionId: String?): DialogData =
        host.buildExaminationWaitingDialog(context, filterBlazeTransactionId)

    /**
     * The state is built with isDeeplink = true and bundled into a MaintenanceFullscreen link.
     */
    @JvmStatic
    fun buildMaintenanceDeeplink(appConfigRepository: AppConfigRepository, context: Context, feature: FeatureEnum): DeepLinkData =
        appConfigRepository.buildMaintenanceDeeplink(context, feature)

    /**
     * The deep link flag keeps its default of false here.
     */
    @JvmStatic
    fun buildMaintenanceState(context: Context, feature: FeatureEnum, featureInformation: FeatureInformation) =
        de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceState(context, feature, featureInformation)

    /**
     * If the integrity check itself throws, the database counts as intact. Only a check that
     * returns false clears all tables.
     */
    @JvmStatic
    fun checkDatabaseIntegrity(database: RoomDatabase) = de.talrato.c24.account.pages.savingsRules.selection.screen.checkDatabaseIntegrity(database)

    /**
     * Passes only the push-to-stack flag; the dispatch-back, deep link and skip-on-way-back flags
     * are all false.
     */
    @JvmStatic
    fun checkFeatureEnabled(
        appConfigRepository: AppConfigRepository,
        navigationDelegate: AppNavigator,
        feature: FeatureEnum,
        isToPushToStack: Boolean,
    ): Boolean = appConfigRepository.isFeatureEnabled(navigationDelegate, feature, isToPushToStack)

    /**
     * A null collection or an empty elements list gives false. One shared element is enough for
     * true.
     */
    @JvmStatic
    fun <T> containsAnyElement(collection: Collection<T>?, elements: Collection<T>): Boolean =
        collection.containsAnyElement(elements)

    /**
     * Any priority below 33 shows the copied toast; 33 or more shows none. The result is false
     * only when there is no clipboard service.
     */
    @JvmStatic
    fun copyTextToClipboard(context: Context, label: String, value: String?, isPrivateData: Boolean, priority: Int): Boolean =
        de.talrato.c24.account.pages.savingsRules.selection.screen.copyTextToClipboard(context, label, value, isPrivateData, priority)

    /**
     * Maps the flag to priority 33 or 0 for copyTextToClipboard.
     */
    @JvmStatic
    fun copyToClipboard(context: Context, label: String, value: String?, isPrivateData: Boolean, isAtLeastAndroid13: Boolean): Boolean =
        de.talrato.c24.account.pages.savingsRules.selection.screen.copyToClipboard(context, label, value, isPrivateData, isAtLeastAndroid13)

    /**
     * Returns the country's name property as it is.
     */
    @JvmStatic
    fun countryDisplayName(country: AccountCountry): String = country.countryDisplayName()

    /**
     * Builds a new delegate on every call.
     */
    @JvmStatic
    fun createAdapterDelegate() = de.talrato.c24.account.pages.savingsRules.selection.screen.createAdapterDelegate()

    fun createTransactionPager(
        accountTransactions: Flow<List<de.talrato.c24.base.data.transaction.AccountDetailTransactionEntity>>,
        textProvider: de.talrato.c24.base.util.PluralStringResources,
        app: android.app.Application,
        categoryChangeTransactionsEnabled: Boolean,
        categoryChangeAuthHoldEnabled: Boolean,
    ) = de.talrato.c24.account.pages.savingsRules.selection.screen.createTransactionPager(
        accountTransactions, textProvider, app, categoryChangeTransactionsEnabled, categoryChangeAuthHoldEnabled
    )

    /**
     * The flow reads the feature state once, when it is collected.
     */
    @JvmStatic
    fun featureStateFlow(owner: Any, feature: FeatureEnum): Flow<FeatureState> = owner.featureStateFlow(feature)

    /**
     * Holds the state read at call time; later config changes do not update it.
     */
    @JvmStatic
    fun featureStateLiveData(owner: Any, feature: FeatureEnum): LiveData<FeatureState> = owner.featureStateLiveData(feature)

    /**
     * Picks the first NavHostFragment among the manager's fragments, or null.
     */
    @JvmStatic
    fun findNavHostFragment(fragmentManager: FragmentManager): NavHostFragment? = fragmentManager.findNavHostFragment()

    /**
     * true gives the FORCE_NETWORK header value; false gives null, so the cache stays in use.
     */
    @JvmStatic
    fun forceNetworkCacheControl(forceRefresh: Boolean): String? = de.talrato.c24.account.pages.savingsRules.selection.screen.forceNetworkCacheControl(forceRefresh)

    /**
     * German grouping, e.g. 1234567 gives "1.234.567".
     */
    @JvmStatic
    fun formatAmount(points: Int): String = de.talrato.c24.account.pages.savingsRules.selection.screen.formatAmount(points)

    /**
     * Divides by 100 first, e.g. 25 gives 0.25 and then "0,25 %".
     */
    @JvmStatic
    fun formatPercentage(points: Int): String = points.percentage()

    /**
     * The svg variant is used only when preferSvg is set and the svg url is not empty.
     */
    @JvmStatic
    fun getDensityImageUrl(graphicUrl: GraphicUrl, context: Context, preferSvg: Boolean): String? =
        graphicUrl.getDensityImageUrl(context, preferSvg)

    /**
     * False when the account has no shared data or no other participants.
     */
    @JvmStatic
    fun hasSharedParticipants(account: Account): Boolean = account.hasSharedParticipants

    /**
     * Compares as sets, so order and duplicates do not matter: [1, 1, 2] matches [2, 1]. Null
     * counts as empty.
     */
    @JvmStatic
    fun <T> haveSameElements(first: Collection<T>?, second: Collection<T>?): Boolean = first.haveSameElements(second)

    /**
     * Whether the SSO prefilling data holds a full, valid address: street, street number, zip
     * code, city and country each present and marked valid.
     */
    @JvmStatic
    fun hasCompleteAddress(data: SsoPrefillingDataResponse): Boolean =
        !data.street.isNullOrBlank() && data.streetValid == true &&
            !data.streetNumber.isNullOrBlank() && data.streetNumberValid == true &&
            !data.zipCode.isNullOrBlank() && data.zipCodeValid == true &&
            !data.city.isNullOrBlank() && data.cityValid == true &&
            !data.country.isNullOrBlank() && data.countryValid == true

    /**
     * Fields that are invalid or blank in the SSO data keep the item's values.
     */
    @JvmStatic
    fun prefillAccountItem(data: SsoPrefillingDataResponse, item: AccountItem?): AccountItem = data.prefillAccountItem(item)

    /**
     * With no features given, all() is true.
     */
    @JvmStatic
    fun isAllFeaturesAvailable(owner: Any, vararg features: FeatureEnum): Boolean = owner.isAllFeaturesAvailable(*features)

    /**
     * Needs only one of the required features, not all of them.
     */
    @JvmStatic
    fun <T> isFeatureEnabled(features: Collection<T>?, requiredFeatures: Collection<T>): Boolean =
        features.containsAnyElement(requiredFeatures)

    /**
     * True only when the account has shared data and the user is not its owner.
     */
    @JvmStatic
    fun isSharedAccountUser(account: Account): Boolean = !account.isSharedUserMissing()

    /**
     * Also true for an account with no shared data at all.
     */
    @JvmStatic
    fun isSharedUserMissing(account: Account): Boolean = account.isSharedUserMissing()

    /** Loads the pocket with this number (and its transactions from the given offset) and stores both. */
    @JvmStatic
    suspend fun loadPockets(pocketRepository: PocketRepository, offset: Int?, pocketNumber: String): PocketDto? =
        pocketRepository.loadPockets(pocketNumber, offset = offset)

    /**
     * An empty search matches every account whose name or number is not null.
     */
    @JvmStatic
    fun matchesAccountSearch(account: Account, searchString: String): Boolean =
        de.talrato.c24.account.pages.savingsRules.selection.screen.matchesAccountSearch(account, searchString)

    /**
     * Always passes inclusive = true.
     */
    @JvmStatic
    fun navigateToAccount(navigator: AccountNavigator, account: Account?, switchFrom: List<Int> = emptyList()) =
        navigator.navigateToAccount(account, switchFrom)

    /**
     * Only the first occurrence of each link text gets a span. Pairs whose first value is not a
     * String are skipped.
     */
    @JvmStatic
    fun setClickableLinks(textView: TextView, underline: Boolean, vararg links: Pair<*, *>, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) =
        textView.setClickableLinks(underline, *links, flags = flags)

    /**
     * Links use the default color; underline is left to the caller.
     */
    @JvmStatic
    fun setClickableLinksDefault(textView: TextView, underline: Boolean, textWithUrlLabels: Array<out Pair<String, () -> Unit>>) =
        textView.setClickableLinksDefault(underline, *textWithUrlLabels)

    /**
     * Links use the primary color and are never underlined.
     */
    @JvmStatic
    fun setClickableLinksPrimary(textView: TextView, vararg links: Pair<String, () -> Unit>) =
        textView.setClickableLinksPrimary(*links)

    /**
     * The Java name lets this array overload sit beside the vararg one.
     */
    @JvmStatic
    @JvmName("setClickableLinksPrimaryOf")
    fun setClickableLinksPrimary(textView: TextView, links: Array<out Pair<String, () -> Unit>>) =
        textView.setClickableLinksPrimary(*links)

    /**
     * The anchor is set before show(), so the snackbar appears above that view.
     */
    @JvmStatic
    fun showSnackbarAboveBar(snackbar: BaseTransientBottomBar<*>, anchorViewId: Int) = snackbar.showSnackbarAboveBar(anchorViewId)

    /**
     * Sorted by sortDate, newest first. The sort is stable, so equal dates keep their input order.
     */
    @JvmStatic
    fun sortEntities(transactions: List<TransactionWithCategory>): List<TransactionWithCategory> =
        de.talrato.c24.account.pages.savingsRules.selection.screen.sortEntities(transactions)

    /**
     * Only density variants that are present get a key.
     */
    @JvmStatic
    fun toImageUrlMap(graphicUrl: GraphicUrl): Map<String, String> = graphicUrl.toImageUrlMap()

    /**
     * Base64 body wrapped at 64 characters between the PEM header and footer.
     */
    @JvmStatic
    fun toPemString(publicKey: PublicKey): String = de.talrato.c24.account.pages.savingsRules.selection.screen.toPemString(publicKey)

    /**
     * Null for accounts that are neither giro accounts nor pockets.
     */
    @JvmStatic
    fun toSavingsSourceType(account: Account) = account.toSavingsSourceType()

    /**
     * Returns only the path; a null path gives "".
     */
    @JvmStatic
    fun uriWithoutQuery(uri: Uri): String = uri.uriWithoutQuery()
}

/**
 * The receiver becomes the log tag.
 */
fun Any.logInfo(message: String) = AccountScreenUtils.logInfo(this, message)

/**
 * Java name for the tag-first form, so it does not clash with the extension.
 */
@JvmName("logInfoWithTag")
fun logInfo(tag: Any?, message: String) = AccountScreenUtils.logInfo(tag, message)

/**
 * Every logging extension in AccountScreenExtensions.kt ends here, with its receiver as the tag.
 */
fun Any.logToCrashReporting(message: String, crashReportLevel: CrashReportLevel) =
    AccountScreenUtils.logToCrashReporting(this, message, crashReportLevel)

/**
 * Java name for the tag-first form; a null tag is allowed.
 */
@JvmName("logToCrashReportingWithTag")
fun logToCrashReporting(tag: Any?, message: String, crashReportLevel: CrashReportLevel) =
    AccountScreenUtils.logToCrashReporting(tag, message, crashReportLevel)
