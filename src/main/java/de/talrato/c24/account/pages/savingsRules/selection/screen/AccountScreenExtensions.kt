package de.talrato.c24.account.pages.savingsRules.selection.screen

import com.google.android.material.snackbar.BaseTransientBottomBar
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.room.RoomDatabase
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.CountryLookup
import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.databinding.DelegateTextBinding
import de.talrato.c24.base.delegates.ParentBindingCreator
import de.talrato.c24.base.delegates.TextDelegateData
import de.talrato.c24.base.delegates.TextDelegateInflater
import de.talrato.c24.base.delegates.TextDelegateInitializer
import de.talrato.c24.base.delegates.TextDelegateMatcher
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.PersistableBundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.deeplink.MaintenanceFullscreen
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.delegates.imageloader.ImageUrlResolver
import de.talrato.c24.base.extensions.ClickableTextSpan
import de.talrato.c24.base.maintenance.MaintenanceViewPagerFragmentArgs
import de.talrato.c24.base.maintenance.data.MaintenanceInformation
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureInformation
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.CacheControl
import org.koin.core.context.GlobalContext
import java.security.PublicKey
import java.util.Base64

/*
 * Helpers shared by the screens: logging, feature toggles, deep links, clickable text links, the
 * clipboard, collections and image urls.
 */

private val appConfigRepository: AppConfigRepository
    get() = GlobalContext.get().get()

// ---- Logging: every name below logs the message under the caller's class name ----

fun Any.logError(message: String, crashReportLevel: CrashReportLevel = CrashReportLevel.ERROR) =
    logToCrashReporting(message, crashReportLevel)

fun Any.logMessage(message: String, crashReportLevel: CrashReportLevel = CrashReportLevel.INFO) =
    logToCrashReporting(message, crashReportLevel)

@JvmName("logMessageWithTag")
fun logMessage(tag: Any?, message: String) = logToCrashReporting(tag, message, CrashReportLevel.INFO)

fun Any.logFragmentMessage(message: String) = logToCrashReporting(message, CrashReportLevel.INFO)

@JvmName("logFragmentMessageWithTag")
fun logFragmentMessage(fragment: Fragment, message: String) =
    logToCrashReporting(fragment, message, CrashReportLevel.INFO)

fun Any.info(message: String) = logToCrashReporting(message, CrashReportLevel.INFO)

fun Any.log(message: String) = logToCrashReporting(message, CrashReportLevel.INFO)

fun Any.alog(message: String) = logToCrashReporting(message, CrashReportLevel.INFO)

fun Any.c24LogInfo(message: String) = logToCrashReporting(message, CrashReportLevel.INFO)

fun Any.logDebug(message: String) = logToCrashReporting(message, CrashReportLevel.DEBUG)

fun Any.logWarning(message: String) = logToCrashReporting(message, CrashReportLevel.WARNING)

fun Any.logE(message: String) = logToCrashReporting(message, CrashReportLevel.ERROR)

fun Any.logFailure(message: String) = logToCrashReporting(message, CrashReportLevel.ERROR)

fun Any.logWrappedMessage(message: String) = logToCrashReporting(message, CrashReportLevel.INFO)

fun Any.logWithLevel(message: String, crashReportLevel: CrashReportLevel) =
    logToCrashReporting(message, crashReportLevel)

fun Any.logCrashReport(message: String, crashReportLevel: CrashReportLevel) =
    logToCrashReporting(message, crashReportLevel)

fun reportMessage(tag: Any?, message: String, crashReportLevel: CrashReportLevel) =
    logToCrashReporting(tag, message, crashReportLevel)

/**
 * Logs the message and returns it as an exception, for a Result.failure that is not thrown.
 */
fun Any.nonFatalException(message: String, crashReportLevel: CrashReportLevel): IllegalStateException {
    logToCrashReporting(message, crashReportLevel)
    return IllegalStateException(message)
}

/**
 * Reports a state that must not happen; the caller carries on with a fallback.
 */
fun Any.crashOnError(message: String) = logToCrashReporting(message, CrashReportLevel.ERROR)

// ---- Feature toggles ----

/**
 * Opens the maintenance page when the feature is blocked and returns true; false leaves the
 * navigation to the caller.
 */
fun AppConfigRepository.isFeatureEnabled(
    navigationDelegate: AppNavigator,
    feature: FeatureEnum,
    isToPushToStack: Boolean,
): Boolean = isFeatureEnabledForNavigation(navigationDelegate, feature, isToPushToStack, false, false, false)

@JvmName("isFeatureEnabledIn")
fun isFeatureEnabled(
    appConfigRepository: AppConfigRepository,
    navigationDelegate: AppNavigator,
    feature: FeatureEnum,
    isToPushToStack: Boolean,
): Boolean = appConfigRepository.isFeatureEnabled(navigationDelegate, feature, isToPushToStack)

fun AppConfigRepository.isFeatureUnavailable(
    navigationDelegate: AppNavigator,
    feature: FeatureEnum,
    isToPushToStack: Boolean,
    shouldDispatchBack: Boolean = false,
    isDeeplink: Boolean = false,
    shouldSkipFeatureOnWayBack: Boolean = false,
): Boolean = isFeatureEnabled(navigationDelegate, feature, isToPushToStack, shouldDispatchBack, isDeeplink, shouldSkipFeatureOnWayBack)

fun checkFeatureMaintenance(
    appConfigRepository: AppConfigRepository,
    navigationDelegate: AppNavigator,
    feature: FeatureEnum,
    isToPushToStack: Boolean,
): Boolean = appConfigRepository.isFeatureEnabled(navigationDelegate, feature, isToPushToStack)

/**
 * True when the feature is blocked; its maintenance page is then shown inside the tab.
 */
fun checkFeatureDisabled(
    appConfigRepository: AppConfigRepository,
    navigationDelegate: AppNavigator,
    feature: FeatureEnum,
): Boolean = appConfigRepository.isFeatureEnabled(navigationDelegate, feature, false)

/**
 * True when every feature is active.
 */
fun Any.isAllFeaturesAvailable(vararg features: FeatureEnum): Boolean =
    features.all { appConfigRepository.isFeatureAvailable(it) }

fun isFeatureAvailableForDeeplink(vararg features: FeatureEnum): Boolean =
    features.all { appConfigRepository.isFeatureAvailable(it) }

fun isVisibleByAccountFeature(feature: FeatureEnum): Flow<Boolean> = flow {
    emit(appConfigRepository.isFeatureAvailable(feature))
}

fun Any.featureStateFlow(feature: FeatureEnum): Flow<FeatureState> = flow {
    emit(appConfigRepository.getFeatureInformation(feature).status)
}

fun Any.featureStateLiveData(feature: FeatureEnum): LiveData<FeatureState> =
    MutableLiveData(appConfigRepository.getFeatureInformation(feature).status)

/**
 * The arguments of the maintenance page of a feature; texts missing from the config come from the
 * feature's string resources.
 */
fun buildMaintenanceState(
    context: Context,
    feature: FeatureEnum,
    featureInformation: FeatureInformation,
    isDeeplink: Boolean = false,
): MaintenanceViewPagerFragmentArgs = MaintenanceViewPagerFragmentArgs(
    MaintenanceInformation(
        featureInformation.header ?: context.getString(feature.headerRes),
        featureInformation.subHeader1,
        featureInformation.subHeader2,
        featureInformation.icon ?: context.getString(feature.iconRes),
        featureInformation.iconStyle ?: context.getString(feature.iconStyles),
        featureInformation.body ?: context.getString(feature.bodyRes),
        isDeeplink,
        feature,
    )
)

/**
 * The deep link that opens the fullscreen maintenance page of a blocked feature.
 */
fun AppConfigRepository.buildMaintenanceDeeplink(context: Context, feature: FeatureEnum): DeepLinkData =
    MaintenanceFullscreen(
        buildMaintenanceState(context, feature, getFeatureInformation(feature), isDeeplink = true).toBundle()
    )

@JvmName("buildMaintenanceDeeplinkFor")
fun buildMaintenanceDeeplink(
    appConfigRepository: AppConfigRepository,
    context: Context,
    feature: FeatureEnum,
): DeepLinkData = appConfigRepository.buildMaintenanceDeeplink(context, feature)

// ---- Deep links and network ----

/**
 * The path of the link without its query, e.g. "/profile/cashback/" for
 * "https://host/profile/cashback/?a=1".
 */
fun Uri.uriWithoutQuery(): String = path.orEmpty()

@JvmName("uriWithoutQueryOf")
fun uriWithoutQuery(uri: Uri): String = uri.uriWithoutQuery()

/**
 * The Cache-Control header that makes a request skip the HTTP cache; null keeps the cache.
 */
fun forceNetworkCacheControl(forceRefresh: Boolean): String? =
    if (forceRefresh) CacheControl.FORCE_NETWORK.toString() else null

/**
 * The public key as Base64 text of its X.509 encoding, as the pairing endpoints expect it.
 */
fun stringPublicKey(publicKey: PublicKey): String = Base64.getEncoder().encodeToString(publicKey.encoded)

// ---- Clickable links inside a text ----

/**
 * Turns each link text found in the view's text into a link that runs its action.
 */
fun TextView.setClickableLinks(
    underline: Boolean,
    vararg links: Pair<*, *>,
    colorRes: Int = R.color.primary,
    flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
) {
    val spannable = SpannableString(text)
    links.forEach { link ->
        val linkText = link.first as? String ?: return@forEach
        val start = spannable.indexOf(linkText)
        if (start >= 0) {
            spannable.setSpan(ClickableTextSpan(link, this, colorRes, underline, false), start, start + linkText.length, flags)
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

@JvmName("setClickableLinksOf")
fun TextView.setClickableLinks(underline: Boolean, links: Array<out Pair<*, *>>, colorRes: Int = R.color.primary) =
    setClickableLinks(underline, *links, colorRes = colorRes)

fun TextView.setClickableLinksPrimary(vararg links: Pair<String, () -> Unit>) =
    setClickableLinks(false, *links, colorRes = R.color.primary)

@JvmName("setClickableLinksPrimaryOf")
fun TextView.setClickableLinksPrimary(links: Array<out Pair<String, () -> Unit>>) = setClickableLinksPrimary(*links)

fun TextView.setClickableLinksDefault(underline: Boolean, vararg textWithUrlLabels: Pair<String, () -> Unit>) =
    setClickableLinks(underline, *textWithUrlLabels, colorRes = R.color.defaultColor)

@JvmName("setClickableLinksDefaultOf")
fun TextView.setClickableLinksDefault(underline: Boolean, textWithUrlLabels: Array<out Pair<String, () -> Unit>>) =
    setClickableLinksDefault(underline, *textWithUrlLabels)

fun TextView.applyTextInteraction(text: CharSequence?) {
    this.text = text
}

// ---- Clipboard ----

/**
 * Puts the text on the clipboard, marked as sensitive when it holds private data (from Android 13
 * the system then hides it in its preview), and shows the "copied" toast below Android 13, where
 * the system shows none. Returns true once the text is on the clipboard.
 */
fun copyTextToClipboard(
    context: Context,
    label: String,
    value: String?,
    isPrivateData: Boolean,
    priority: Int,
): Boolean {
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java) ?: return false
    val clip = ClipData.newPlainText(label, value.orEmpty())
    if (isPrivateData) {
        clip.description.extras = PersistableBundle().apply {
            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
        }
    }
    clipboard.setPrimaryClip(clip)
    if (priority < 33) {
        Toast.makeText(context, context.getString(R.string.content_copy_success, label), Toast.LENGTH_SHORT).show()
    }
    return true
}

fun copyToClipboard(
    context: Context,
    label: String,
    value: String?,
    isPrivateData: Boolean,
    isAtLeastAndroid13: Boolean,
): Boolean = copyTextToClipboard(context, label, value, isPrivateData, if (isAtLeastAndroid13) 33 else 0)

fun copyWithCallbacks(
    context: Context,
    keyValueLabel: String,
    keyValueText: String,
    isSensitive: Boolean,
    messageResId: Int,
    onCopySuccess: () -> Unit,
    onCopyFail: () -> Unit,
) {
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    if (clipboard == null) {
        onCopyFail()
        return
    }
    val clip = ClipData.newPlainText(keyValueLabel, keyValueText)
    if (isSensitive) {
        clip.description.extras = PersistableBundle().apply {
            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
        }
    }
    clipboard.setPrimaryClip(clip)
    onCopySuccess()
}

// ---- Dialogs and navigation ----

/**
 * The dialog shown while an identification is still being examined.
 */
fun Any.buildExaminationWaitingDialog(context: Context, filterBlazeTransactionId: String?): DialogData =
    DialogData(
        title = context.getString(R.string.post_ident_pending_title),
        message = context.getString(R.string.post_ident_pending_content),
        positiveButton = context.getString(R.string.dialog_close),
    )

fun buildExaminationWaitingDialogForSecurityFlow(context: Context, onClose: () -> Unit): DialogData =
    DialogData(
        title = context.getString(R.string.post_ident_pending_title),
        message = context.getString(R.string.post_ident_pending_content),
        positiveButton = context.getString(R.string.dialog_close),
        positiveCtaCallback = onClose,
        onCancelCallback = onClose,
    )

fun AccountNavigator.navigateToAccount(account: Account?, switchFrom: List<Int> = emptyList(), inclusive: Boolean = true) =
    openAccount(account, switchFrom, inclusive)

/**
 * The nav host of the activity's main navigation graph.
 */
fun FragmentManager.findNavHostFragment(): NavHostFragment? =
    fragments.firstOrNull { it is NavHostFragment } as? NavHostFragment

@JvmName("findNavHostFragmentIn")
fun findNavHostFragment(fragmentManager: FragmentManager): NavHostFragment? = fragmentManager.findNavHostFragment()

/**
 * The fragment currently shown in the nav host.
 */
fun FragmentManager.findChildNavHostFragment(): Fragment? =
    findNavHostFragment()?.childFragmentManager?.primaryNavigationFragment

@JvmName("findChildNavHostFragmentIn")
fun findChildNavHostFragment(fragmentManager: FragmentManager): Fragment? = fragmentManager.findChildNavHostFragment()

fun FragmentManager.findCurrentFragment(): Fragment? = findChildNavHostFragment()

/**
 * Shows the snackbar above the bottom navigation.
 */
fun BaseTransientBottomBar<*>.showSnackbarAboveBar(anchorViewId: Int) {
    setAnchorView(anchorViewId)
    show()
}

// ---- Collections ----

fun <T> Collection<T>?.containsAnyElement(elements: Collection<T>): Boolean =
    this != null && elements.any { it in this }

/**
 * Same elements regardless of their order.
 */
fun <T> Collection<T>?.haveSameElements(other: Collection<T>?): Boolean =
    this.orEmpty().toSet() == other.orEmpty().toSet()

fun <T> hasSameElements(first: Collection<T>?, second: Collection<T>?): Boolean = first.haveSameElements(second)

/**
 * Replaces every element matching the predicate with the given element.
 */
fun <T> List<T>.replaceMatching(element: T, predicate: (T) -> Boolean): List<T> =
    map { if (predicate(it)) element else it }

/**
 * Runs the block only when no item is null.
 */
fun <T : Any> List<T?>.invokeWithNonNullItems(block: (List<T>) -> Unit) {
    if (all { it != null }) block(filterNotNull())
}

@JvmName("invokeWithNonNullItemsOf")
fun <T : Any> invokeWithNonNullItems(items: List<T?>, block: (List<T>) -> Unit) = items.invokeWithNonNullItems(block)

// ---- Images ----

/**
 * The image url for the screen density; with preferSvg the svg variant wins when there is one.
 */
fun GraphicUrl.getDensityImageUrl(context: Context, preferSvg: Boolean): String? =
    if (preferSvg && !svg.isNullOrEmpty()) {
        ImageUrlResolver.resolveUrl(GraphicUrl(svg = svg), context)
    } else {
        ImageUrlResolver.resolveUrl(this, context)
    }

@JvmName("getDensityImageUrlOf")
fun getDensityImageUrl(graphicUrl: GraphicUrl, context: Context, preferSvg: Boolean): String? =
    graphicUrl.getDensityImageUrl(context, preferSvg)

/**
 * The density variants that are present, keyed by their density name.
 */
fun GraphicUrl.toImageUrlMap(): Map<String, String> = listOfNotNull(
    mdpi?.let { "mdpi" to it },
    hdpi?.let { "hdpi" to it },
    xhdpi?.let { "xhdpi" to it },
    xxhdpi?.let { "xxhdpi" to it },
    xxxhdpi?.let { "xxxhdpi" to it },
    svg?.let { "svg" to it },
).toMap()

/**
 * The icon drawn in the middle of a layer, as placeholder of an image that is loaded.
 */
fun createInsetLayerDrawable(textDrawable: Drawable): LayerDrawable =
    LayerDrawable(arrayOf(InsetDrawable(textDrawable, 0)))

fun Drawable.asDrawable(): Drawable = createInsetLayerDrawable(this)

// ---- Accounts ----

/**
 * False only for an account shared with the user by another owner.
 */
fun Account.isSharedUserMissing(): Boolean {
    val sharedData = sharedAccountData ?: return true
    return sharedData.me.isOwner
}

@get:JvmName("isSharedUserMissingState")
val Account.isSharedUserMissing: Boolean
    get() = isSharedUserMissing()

@JvmName("isSharedUserMissingOf")
fun isSharedUserMissing(account: Account): Boolean = account.isSharedUserMissing()

fun Account.isSharedAccountUserMissing(): Boolean = isSharedUserMissing()

fun Account.isSharePermissionMissing(): Boolean = isSharedUserMissing()

fun isSharedAccountUser(account: Account): Boolean = !account.isSharedUserMissing()

@get:JvmName("hasSharedParticipantsState")
val Account.hasSharedParticipants: Boolean
    get() = sharedAccountData?.others?.isNotEmpty() == true

/**
 * The account item (or a new one) with each SSO field that is marked valid and not blank copied in;
 * the address is taken only when the SSO address is complete.
 */
fun SsoPrefillingDataResponse?.prefillAccountItem(item: AccountItem?): AccountItem {
    fun String?.validValue(valid: Boolean?): String? = takeIf { valid == true && !it.isNullOrBlank() }
    val accountItem = item ?: AccountItem()
    if (this == null) return accountItem
    val ssoAddress = if (AccountScreenUtils.hasCompleteAddress(this)) {
        AccountAddress(
            additionalInformation = addressExtra.orEmpty(),
            street = street.orEmpty(),
            streetNumber = listOfNotNull(streetNumber, streetNumberExtra?.takeIf { it.isNotBlank() }).joinToString(" "),
            zipCode = zipCode.orEmpty(),
            city = city.orEmpty(),
            country = CountryLookup.fromCountryCode(country.orEmpty()) ?: accountItem.address?.country,
        )
    } else {
        null
    }
    return accountItem.copy(
        firstName = firstName.validValue(firstNameValid) ?: accountItem.firstName,
        lastName = lastName.validValue(lastNameValid) ?: accountItem.lastName,
        email = email.validValue(emailValid) ?: accountItem.email,
        dateOfBirth = dateOfBirth.validValue(dateOfBirthValid) ?: accountItem.dateOfBirth,
        gender = gender.takeIf { genderValid == true } ?: accountItem.gender,
        address = ssoAddress ?: accountItem.address,
    )
}

/** For use cases typed as Java Object: anything but an account item counts as none. */
@JvmName("prefillAccountItemOf")
fun SsoPrefillingDataResponse?.prefillAccountItem(item: Any?): AccountItem = prefillAccountItem(item as? AccountItem)

// ---- Formatting ----

/**
 * Cashback points as a percent value, e.g. 150 gives "1,5 %".
 */
fun Int.percentage(): String = String.format(java.util.Locale.GERMANY, "%s %%", java.text.NumberFormat.getInstance(java.util.Locale.GERMANY).format(this / 100.0))

fun formatPercentage(points: Int): String = points.percentage()

/**
 * Points with German grouping, e.g. 1250 gives "1.250".
 */
fun formatAmount(points: Int): String = java.text.NumberFormat.getInstance(java.util.Locale.GERMANY).format(points)

fun Double.formatEuroAmount(): String =
    java.text.NumberFormat.getCurrencyInstance(java.util.Locale.GERMANY).format(this)

@JvmName("formatEuroAmountOf")
fun formatEuroAmount(amount: Double): String = amount.formatEuroAmount()

// ---- Adapters, lists and navigation actions ----

/**
 * The delegate that shows the plain text rows (TextDelegateData) of the list screens.
 */
fun createAdapterDelegate(): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<TextDelegateData, DiffItem, DelegateTextBinding>(
        TextDelegateInflater,
        TextDelegateMatcher(),
        ParentBindingCreator,
        TextDelegateInitializer,
    )

/**
 * Newest first, by the date the transaction is sorted under.
 */
fun sortEntities(transactions: List<TransactionWithCategory>): List<TransactionWithCategory> =
    transactions.sortedByDescending { it.sortDate }

fun sortTransactions(transactions: List<TransactionWithCategory>): List<TransactionWithCategory> = sortEntities(transactions)

val List<TransactionWithCategory>.sortedEntities: List<TransactionWithCategory>
    get() = sortEntities(this)

/**
 * The card list is always fetched from the server when inactive cards are asked for.
 */
fun toQueryParam(includeInactive: Boolean): String? = forceNetworkCacheControl(includeInactive)

fun <T> isFeatureEnabled(features: Collection<T>?, requiredFeatures: Collection<T>): Boolean =
    features.containsAnyElement(requiredFeatures)

/**
 * An action that only opens the destination, with no arguments.
 */
fun Any?.createNavAction(destinationID: Int): NavDirections = ActionOnlyNavDirections(destinationID)

@JvmName("createNavActionFor")
fun createNavAction(holder: Any?, destinationID: Int): NavDirections = holder.createNavAction(destinationID)

/**
 * Logs where the navigation went.
 */
fun Any.onNavigationSucceeded(navController: NavController) =
    logToCrashReporting("navigated to ${navController.currentDestination?.displayName}", CrashReportLevel.INFO)

/**
 * A search matches the name or the account number, ignoring case.
 */
fun matchesAccountSearch(account: Account, searchString: String): Boolean =
    account.name?.contains(searchString, ignoreCase = true) == true ||
        account.accountNumber?.contains(searchString, ignoreCase = true) == true

fun AccountCountry.countryDisplayName(): String = name

/**
 * The public key in PEM form.
 */
fun toPemString(publicKey: PublicKey): String =
    "-----BEGIN PUBLIC KEY-----\n" +
        Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(publicKey.encoded) +
        "\n-----END PUBLIC KEY-----"

/**
 * Empties a database whose file is damaged, so it is filled afresh from the server.
 */
fun checkDatabaseIntegrity(database: RoomDatabase) {
    val isIntegrityOk = runCatching { database.openHelper.writableDatabase.isDatabaseIntegrityOk }.getOrDefault(true)
    if (!isIntegrityOk) {
        logToCrashReporting(database, "database integrity check failed, clearing tables", CrashReportLevel.ERROR)
        database.clearAllTables()
    }
}
