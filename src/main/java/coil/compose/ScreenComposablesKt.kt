/*
 * Wraps feature screens, sheets and dialogs around content composables, and adds a Coil image
 * pipeline, Lottie composition loading and small helpers. Screens collect their StateFlow with
 * collectAsState and pass the state and a callback object to content composables inside scaffolds,
 * toolbars or sheets. For images, CoilAsyncImageWithPlaceholder turns optional painters and
 * listeners into a transform and an onState lambda, CoilAsyncImageContent builds the painter, and
 * ContentPainterImage draws it. For Lottie, fetchLottieResult builds a parsing task,
 * loadLottieComposition awaits it and fills image and font assets on the IO dispatcher,
 * rememberLottieFont retries that load, and rememberLottieComposition animates a composition.
 */
package coil.compose

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import coil.ImageLoader
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.resetToBeginning
import com.giphy.sdk.core.models.Media
import com.google.android.gms.maps.model.LatLngBounds
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.c24.bankapp.R
import de.talrato.c24.account.pages.account.detail.screen.LazyListScreenContent
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions as AccountDetailCallback
import de.talrato.c24.account.pages.account.detail.viewmodel.InternalAccountDetailUiState as AccountDetailUiState
import de.talrato.c24.account.pages.accountLock.screen.AccountLockedScreenContent
import de.talrato.c24.account.pages.accountLock.viewModel.AccountLockedUiState
import de.talrato.c24.account.pages.accountLock.viewModel.AccountLockActions as AccountLockCallback
import de.talrato.c24.account.pages.accountPlanChange.overview.screen.AccountPlanChangeContent
import de.talrato.c24.account.pages.accountPlanChange.overview.screen.PlanOverviewTileContent as AccountPlanChangeInfoContent
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewCallbacks as AccountPlanChangeCallback
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewUiData as AccountPlanChangeUiState
import de.talrato.c24.account.pages.accountStatements.data.StatementMonth
import de.talrato.c24.account.pages.balanceAlarm.accountSelection.screen.AccountSelectionSheetContent
import de.talrato.c24.account.pages.balanceAlarm.amount.screen.BalanceAlarmAmountContent
import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmAmountActions as BalanceAlarmAmountCallback
import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmUiState as BalanceAlarmAmountUiState
import de.talrato.c24.account.pages.cash.data.MapBounds
import de.talrato.c24.account.pages.cashback.activation.onboarding.composables.CashbackPartnerIconContent
import de.talrato.c24.account.pages.cashback.month.composables.CashbackMonthContent
import de.talrato.c24.account.pages.closure.verification.screen.ClosureVerificationScreenContent as AccountClosureVerificationContent
import de.talrato.c24.account.pages.goldClub.main.composables.GoldClubBannerContent
import de.talrato.c24.account.pages.goldClub.sheet.screen.GoldClubInformationSheetContent as GoldClubSheetContent
import de.talrato.c24.account.pages.goldClub.sheet.viewmodel.GoldClubInformationSheetState as GoldClubSheetUiState
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables.PocketTypeSelectionItemContent
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketTypeSelectionData
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen.PocketTypeScreenContent
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks as PocketTypeSelectionCallback
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.PocketCreationTypeSelectionScreenUiState as PocketTypeSelectionUiState
import de.talrato.c24.account.pages.pockets.savingsTarget.info.screen.SavingsTargetInfoBottomBar
import de.talrato.c24.account.pages.pockets.savingsTarget.info.screen.SavingsTargetInfoContent
import de.talrato.c24.account.pages.pockets.savingsTarget.info.viewModel.SavingsTargetInfoViewModelCallbacks as SavingsTargetInfoCallback
import de.talrato.c24.account.pages.savingsRules.roundingUp.info.screen.NextButtonContent as RoundingUpInfoBottomBar
import de.talrato.c24.account.pages.savingsRules.roundingUp.info.screen.InfoScreenContent as RoundingUpInfoContent
import de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel.RoundingUpInfoActions as RoundingUpInfoCallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.composable.SalarySplitContent
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitInputData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen.SalarySplitEditScreen as SalarySplitEditCallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen.SalarySplitEditContent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.DialogData as DialogContent
import de.talrato.c24.base.data.cashback.CashbackPartnerIcon
import de.talrato.c24.base.navigation.AppAlertDialog
import de.talrato.c24.base.navigation.DetailScreenScaffold
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.base.navigation.ToolbarScreen
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationView as PasswordVerificationCallback
import de.talrato.c24.account.pages.closure.verification.screen.SheetDismissButtonHandler
import de.talrato.c24.base.navigation.DismissibleBottomSheet
import androidx.compose.foundation.layout.Column
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheet
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetData
import de.talrato.c24.commonUiCompose.components.promotioninfotile.PromotionInfoTile
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.utils.LottieCompositionResultState
import de.talrato.c24.base.util.userDictionary
import androidx.compose.ui.draw.paint
import de.talrato.c24.commonUiCompose.theme.AppTheme
import java.io.FileInputStream
import java.util.Calendar
import java.util.Collections
import java.util.zip.ZipInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Asks the user to confirm deleting the salary split rule, with a rule-specific positive button
 * and the shared dismiss text as the negative button.
 */
@Composable
fun SalarySplitDeleteDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val title = stringResource(R.string.savings_rule_salary_split_delete_dialog_title)
    val subtitle = stringResource(R.string.savings_rule_salary_split_delete_dialog_subtitle)
    val positiveButton = stringResource(R.string.savings_rule_salary_split_delete_dialog_positive_button)
    val negativeButton = stringResource(R.string.dismiss)
    AppAlertDialog(
        subtitle,
        { onDismiss() },
        {
            // The dialog is told to close before the confirm action runs, so the confirm callback
            // never runs with the dialog still shown.
            onDismiss()
            onConfirm()
        },
        positiveButton,
        title = title,
        dismissButtonText = negativeButton,
    )
}

/**
 * Shows a confirmation dialog with two buttons.
 */
@Composable
fun ConfirmationDialog(
    data: DialogContent,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Turns the message into text with toString because AppAlertDialog takes a string here; title
    // and button labels are passed through unchanged.
    AppAlertDialog(
        data.message.toString(),
        { onDismiss() },
        {
            // Same order as in SalarySplitDeleteDialog: dismiss first, then confirm.
            onDismiss()
            onConfirm()
        },
        data.positiveButton,
        title = data.title,
        dismissButtonText = data.negativeButton,
    )
}

/**
 * Sticky bottom buttons for the salary split edit screen: the main button starts editing, and the
 * extra text button asks the callback to show the delete dialog instead of deleting directly.
 */
@Composable
fun SalarySplitEditButtons(
    callback: SalarySplitEditCallback,
    data: SalarySplitStatus,
) {
    val editText = stringResource(R.string.savings_rule_salary_split_edit_button)
    val deleteText = stringResource(R.string.savings_rule_salary_split_delete_button)
    // Loading and enabled flags come from the current status, so the button follows whatever the
    // status flow last emitted.
    StickyButton(
        text = editText,
        isLoading = data.isButtonLoading,
        isEnabled = data.isEnabled,
        onClick = { callback.onEditClicked() },
        showTextButton = true,
        textButtonLabel = deleteText,
        textButtonOnClick = { callback.showDeleteDialog() },
    )
}

/**
 * Shows the account plan change info content with a padding of 16dp.
 */
@Composable
fun AccountPlanChangeInfoIcon(
    uiData: AccountPlanChangeUiState,
    callbacks: AccountPlanChangeCallback,
) {
    // A Column adds the 16dp padding around the tile content.
    Column(modifier = Modifier.padding(16.dp)) {
        AccountPlanChangeInfoContent(uiData, callbacks)
    }
}

/**
 * Suspending function which returns the lottie composition for a given spec.
 */
suspend fun loadLottieComposition(
    context: Context,
    spec: LottieCompositionSpec,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?,
): LottieComposition {
    // isWarmingCache is false, so the file branch is not skipped; a null task is turned into an
    // IllegalArgumentException that names the spec.
    val task = fetchLottieResult(context, spec, cacheKey, false)
        ?: throw IllegalArgumentException("Unable to create parsing task for $spec.")
    // Suspends until the task reports either a result or a failure; the composition is not usable
    // before both listeners are attached.
    val composition = suspendCancellableCoroutine<LottieComposition> { continuation ->
        task.addListener { result ->
            if (!continuation.isCompleted) continuation.resume(result)
        }
        // Both listeners check isCompleted, so only the first of the result or failure callbacks
        // resumes the coroutine, and a second callback is ignored instead of resuming twice.
        task.addFailureListener { error ->
            if (!continuation.isCompleted) continuation.resumeWithException(error)
        }
    }
    // Asset loading reads files and decodes bitmaps, so it moves to the IO dispatcher, and only
    // when the composition has images at all.
    if (composition.images.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            loadImageAssets(context, composition, imageAssetsFolder)
        }
    }
    // Fonts are loaded the same way, after the images, and only when the composition names fonts.
    if (composition.fonts.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            loadFontAssets(context, composition, fontAssetsFolder, fontFileExtension)
        }
    }
    return composition
}

/**
 * Animates [composition] while [isPlaying] is true and returns the [LottieAnimatable] driving it.
 * The speed is scaled by the system animator duration scale.
 */
@Composable
fun rememberLottieComposition(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    reverseOnRepeat: Boolean = false,
    clipSpec: LottieClipSpec? = null,
    speed: Float = 1f,
    iterations: Int = 1,
): LottieAnimatable {
    // Immediately lets a running animation stop as soon as the effect is cancelled, for example
    // when isPlaying turns false.
    val cancellationBehavior = LottieCancellationBehavior.Immediately
    // Both checks run on every recomposition and throw IllegalArgumentException, so iterations of
    // 0 or a NaN speed fail right away.
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    require(!speed.isInfinite() && !speed.isNaN()) { "Speed must be a finite number. It is $speed." }
    val animatable = rememberLottieAnimatable()
    // Remembers the isPlaying value from the previous effect run, so a restart happens only on a
    // switch from paused to playing.
    val wasPlaying = remember { mutableStateOf(isPlaying) }
    val context = LocalContext.current
    // Divides the speed by the system animator duration scale, so a scale of 0.5 turns speed 1
    // into 2 and a scale of 2 turns it into 0.5; the key defaults to 1 when missing.
    val actualSpeed = speed / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f)
    // Only these values restart the effect; changing restartOnPlay or reverseOnRepeat alone does
    // not restart a running animation.
    LaunchedEffect(composition, isPlaying, clipSpec, actualSpeed, iterations) {
        // Example: isPlaying goes from false to true with restartOnPlay true, so progress resets
        // to the start before animating again.
        if (isPlaying && !wasPlaying.value && restartOnPlay) {
            animatable.resetToBeginning()
        }
        wasPlaying.value = isPlaying
        // When paused, wasPlaying has already been set to false, so the next switch to playing can
        // trigger the restart above.
        if (!isPlaying) return@LaunchedEffect
        // Starts from the current progress, so a resumed animation without a restart continues
        // where it stopped, not from zero.
        animatable.animate(
            composition,
            iterations = iterations,
            reverseOnRepeat = reverseOnRepeat,
            speed = actualSpeed,
            clipSpec = clipSpec,
            initialProgress = animatable.progress,
            continueFromPreviousAnimate = false,
            cancellationBehavior = cancellationBehavior,
            useCompositionFrameRate = false,
        )
    }
    return animatable
}

/**
 * Suspends the coroutine until the Lifecycle is in at least [Lifecycle.State.STARTED].
 */
suspend fun awaitStartedLifecycle(lifecycle: Lifecycle) {
    // Returns at once when the lifecycle is already at STARTED or above, so no observer is added.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

    // The observer is kept outside the suspending block so the finally clause can remove it.
    var observer: LifecycleObserver? = null
    try {
        // Resumes only through onStart, so the coroutine stays suspended until the owner reaches
        // STARTED, or until it is cancelled.
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            observer = startObserver
            lifecycle.addObserver(startObserver)
        }
    } finally {
        // Runs on both resume and cancellation, so the observer never stays attached after this
        // function returns.
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Sets the preview flag to true whatever it held before.
 */
fun setDarkPreview(previewMode: MutableState<Boolean>) {
    previewMode.updateState { true }
}

/**
 * Sets the preview flag to false whatever it held before.
 */
fun setLightPreview(previewMode: MutableState<Boolean>) {
    previewMode.updateState { false }
}

/**
 * Parses a "MM/yyyy" string into a StatementMonth with a month index, a year and a display label.
 */
fun parseStatementMonth(dateString: String): StatementMonth {
    val calendar: Calendar = Calendar.getInstance()
    val date = parseDateWithPattern(dateString, "MM/yyyy")
    calendar.setTime(date)
    // Calendar.MONTH is zero-based, so a string starting with 03 gives 2, not 3.
    val month = calendar.get(Calendar.MONTH)
    val year = calendar.get(Calendar.YEAR)
    // The label uses the full month name and four-digit year, formatted by formatDateWithPattern.
    val formatted = date?.let { formatDateWithPattern("MMMM yyyy", it) }
    return StatementMonth(month, year, formatted)
}

/**
 * Multiplies by the system display density and truncates: 16 at density 2.75 gives 44, and 3 at
 * density 1.33 gives 3.99, which becomes 3.
 */
fun Int.dpToPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Returns null when the dictionary or the "iek" entry is missing; otherwise String.toBoolean gives
 * true only for "true" in any letter case, and false for every other text.
 */
internal fun Media.parseIekFlag(): Boolean? {
    return userDictionary?.get("iek")?.toBoolean()
}

/**
 * Creates the [LottieTask] that parses [spec]. Returns null for file specs while the cache is being warmed.
 */
internal fun fetchLottieResult(
    context: Context,
    spec: LottieCompositionSpec,
    cacheKey: String?,
    isWarmingCache: Boolean,
): LottieTask<LottieComposition>? {
    // Chooses a LottieCompositionFactory call per spec type. When cacheKey equals the internal
    // default key, a key is derived from the spec; otherwise the caller's key is used as given.
    return when (spec) {
        is LottieCompositionSpec.RawRes -> {
            // For raw resources with the default key, the overload without a key is used, so the
            // factory derives the key itself.
            if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                LottieCompositionFactory.fromRawRes(context, spec.resId)
            } else {
                LottieCompositionFactory.fromRawRes(context, spec.resId, cacheKey)
            }
        }

        is LottieCompositionSpec.Url -> {
            // Example: the default key with a URL spec gives "url_" followed by the URL.
            val key = if (cacheKey == "__LottieInternalDefaultCacheKey__") "url_${spec.url}" else cacheKey
            LottieCompositionFactory.fromUrl(context, spec.url, key)
        }

        is LottieCompositionSpec.File -> {
            // File specs are not parsed while warming the cache, so the warm-up call in
            // rememberLottieFont gets null for them.
            if (isWarmingCache) return null

            val stream = FileInputStream(spec.fileName)
            // Any name ending in "zip" is read as a zip archive, and every other name as plain
            // JSON; the opened stream is handed to the factory.
            if (spec.fileName.endsWith("zip")) {
                val zipInputStream = ZipInputStream(stream)
                val key = if (cacheKey == "__LottieInternalDefaultCacheKey__") spec.fileName else cacheKey
                LottieCompositionFactory.fromZipStream(zipInputStream, key)
            } else {
                val key = if (cacheKey == "__LottieInternalDefaultCacheKey__") spec.fileName else cacheKey
                LottieCompositionFactory.fromJsonInputStream(stream, key)
            }
        }

        is LottieCompositionSpec.Asset -> {
            // Example: the default key with asset "anim.json" gives "asset_anim.json"; the
            // application context is passed instead of the given one.
            val key = if (cacheKey == "__LottieInternalDefaultCacheKey__") "asset_${spec.assetName}" else cacheKey
            LottieCompositionFactory.fromAsset(context.applicationContext, spec.assetName, key)
        }

        is LottieCompositionSpec.JsonString -> {
            // With the default key, the JSON text's hashCode is used, so two identical strings
            // share one cache entry.
            val key = if (cacheKey == "__LottieInternalDefaultCacheKey__") spec.jsonString.hashCode().toString() else cacheKey
            LottieCompositionFactory.fromJsonString(spec.jsonString, key)
        }

        is LottieCompositionSpec.ContentProvider -> {
            // The stream is opened through the content resolver and keyed by the URI text when the
            // default key is used.
            val input = context.contentResolver.openInputStream(spec.uri)

            val key = if (cacheKey == "__LottieInternalDefaultCacheKey__") spec.uri.toString() else cacheKey
            LottieCompositionFactory.fromJsonInputStream(input, key)
        }
    }
}

/**
 * Registers [networkCallback] for the default network, or for networks with internet capability below API 24.
 */
fun registerNetworkCallback(context: Context, networkCallback: ConnectivityManager.NetworkCallback) {
    // Registers the callback with the system connectivity service; remove it later with
    // unregisterNetworkCallback2.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // From API 24, registerDefaultNetworkCallback follows whichever network is the default.
    if (Build.VERSION.SDK_INT >= 24) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    } else {
        // Before API 24, a request for any network with internet capability is used instead.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }
}

/**
 * Remembers a [LottieCompositionResult] for [spec] and loads the composition in a [LaunchedEffect],
 * asking [onRetry] whether to try again after a failure.
 */
@Composable
fun rememberLottieFont(
    spec: LottieCompositionSpec,
    onRetry: suspend (failCount: Int, previousException: Throwable) -> Boolean = { _, _ -> false },
): LottieCompositionResult {
    // Loads a composition for spec into a remembered result, retrying while onRetry returns true;
    // the default onRetry gives up after the first failure.
    val context = LocalContext.current
    // A new result state is created whenever spec changes, so an old result never stays attached
    // to a new spec.
    val result = remember(spec) { mutableStateOf(LottieCompositionResultState()) }
    // Starts a parse once per spec during composition to warm the cache; for file specs this
    // returns null and does nothing.
    remember(spec, "__LottieInternalDefaultCacheKey__") {
        fetchLottieResult(context, spec, "__LottieInternalDefaultCacheKey__", true)
    }
    // The second key is a constant, so the effect restarts only when spec changes.
    LaunchedEffect(spec, "__LottieInternalDefaultCacheKey__") {
        var failedCount = 0
        var lastException: Throwable? = null
        // Repeats until the result completes, either with a composition or exceptionally.
        while (!result.value.isComplete) {
            val previous = lastException
            // The first try skips this check. Example with onRetry returning failCount < 3: tries
            // 1 and 2 fail and onRetry returns true; try 3 fails, onRetry(3, e) returns false, and
            // the result completes with the last exception after three tries.
            if (failedCount > 0 && previous != null && !onRetry(failedCount, previous)) {
                result.value.completeExceptionally(previous)
                break
            }
            try {
                // No image folder is passed, so only inline base64 images are loaded; fonts come
                // from "fonts/" plus the family plus ".ttf".
                val composition = loadLottieComposition(
                    context,
                    spec,
                    null,
                    "fonts/",
                    ".ttf",
                    "__LottieInternalDefaultCacheKey__",
                )
                result.value.complete(composition)
            } catch (e: Throwable) {
                // Any Throwable counts as a failure and is kept for the next onRetry call.
                lastException = e
                failedCount++
            }
        }
    }
    return result.value
}

/**
 * Stores [value] under the "nck" key of the media's user dictionary.
 */
internal fun Media.setNckValue(value: String) {
    // Creates an empty HashMap first when the media has no dictionary, so the put below always has
    // a map to write into.
    this.userDictionary = this.userDictionary ?: HashMap()
    this.userDictionary?.put("nck", value)
}

/**
 * Uses composed so the shimmer modifier is built inside composition for each element that uses it.
 */
internal fun Modifier.shimmerModifier(shimmer: Shimmer?): Modifier {
    return composed(inspectorInfo = NoInspectorInfo) {
        // With no Shimmer instance, the library's default shimmer is used instead.
        shimmer?.let { Modifier.shimmer(it) } ?: Modifier.shimmer()
    }
}

/**
 * Converts the four corner coordinates to strings and passes them by position, so their order is
 * tied to the MapBounds parameter order.
 */
fun LatLngBounds.toMapBounds(): MapBounds {
    return MapBounds(
        northeast.latitude.toString(),
        southwest.longitude.toString(),
        southwest.latitude.toString(),
        northeast.longitude.toString(),
    )
}

/**
 * Returns an unmodifiable copy of this list.
 */
public fun <T> List<T>.toUnmodifiableList(): List<T> {
    // Sizes 0 and 1 use the shared empty list and a singleton list; larger lists are copied into
    // an ArrayList before wrapping, so later changes to the source do not show.
    return when (size) {
        0 -> emptyList()
        1 -> Collections.singletonList(first())
        else -> Collections.unmodifiableList(ArrayList(this))
    }
}

/**
 * Returns a read-only map containing all key-value pairs of the original map.
 *
 * The returned map preserves the entry iteration order of the original map.
 */
public fun <K, V> Map<out K, V>.toUnmodifiableMap(): Map<K, V> {
    // A single entry becomes a singleton map; larger maps are copied into a LinkedHashMap, which
    // keeps the source iteration order and isolates the result from later changes.
    return when (size) {
        0 -> emptyMap()
        1 -> {
            val entry = entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }
}

/**
 * Removes a callback that was registered through registerNetworkCallback.
 */
internal fun Context.unregisterNetworkCallback2(networkCallback: ConnectivityManager.NetworkCallback) {
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .unregisterNetworkCallback(networkCallback)
}

/**
 * Applies block to the current value and writes the result back, which triggers recomposition for
 * readers of the state.
 */
internal fun <T> MutableState<T>.updateState(block: T.() -> T) {
    this.value = this.value.block()
}

/**
 * Composable which gets called to show the bottom sheet where the user enters their password.
 */
@Composable
fun PasswordVerificationSheet(
    uiState: StateFlow<de.talrato.c24.base.data.verification.VerificationUiState>,
    sheetUiState: StateFlow<de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationSheetUiState>,
    callback: PasswordVerificationCallback,
) {
    // The verification content is wrapped in AppTheme so the sheet gets the app's colors and
    // dimensions.
    AppTheme {
        AccountClosureVerificationContent(sheetUiState, callback, uiState)
    }
}

@Composable
internal fun AccountLockScreen(
    uiState: StateFlow<AccountLockedUiState>,
    callback: AccountLockCallback,
    modifier: Modifier = Modifier,
) {
    // The State object itself, not its value, goes to the content, so the content reads the latest
    // value where it uses it.
    val state = uiState.collectAsState()
    DetailScreenScaffold(
        title = stringResource(R.string.account_lock_screen_title),
        navigationButton = { callback.onBackPressed() },
        modifier = modifier,
        hasElevation = false,
    ) {
        // A Column gives the content a ColumnScope inside the scaffold body.
        androidx.compose.foundation.layout.Column { AccountLockedScreenContent(state, callback) }
    }
}

@Composable
internal fun AccountPlanChangeScreen(
    uiState: StateFlow<AccountPlanChangeUiState>,
    callback: AccountPlanChangeCallback,
    modifier: Modifier = Modifier,
) {
    // Reads the value here, so this screen recomposes on every emission and the content gets a
    // plain snapshot.
    val value = uiState.collectAsState().value
    DetailScreenScaffold(
        title = stringResource(R.string.account_plan_change_title),
        navigationButton = { callback.onBackPressed() },
        modifier = modifier,
    ) {
        AccountPlanChangeContent(value, callback)
    }
}

@Composable
internal fun CoilAsyncImageContent(
    model: Any?,
    imageLoader: ImageLoader,
    modelEqualityDelegate: EqualityDelegate,
    contentDescription: String?,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    clipToBounds: Boolean,
) {
    // Builds the painter from the model and loader; transform and onState shape and report each
    // load state.
    val painter = rememberAsyncImagePainter(
        model,
        imageLoader,
        transform,
        onState,
        contentScale,
        filterQuality,
        modelEqualityDelegate,
    )
    // Draws the painter with the given layout and drawing options.
    ContentPainterImage(
        modifier,
        painter,
        contentDescription,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        clipToBounds,
    )
}

@Composable
fun CoilAsyncImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
) {
    // Public entry point that only reorders arguments and supplies defaults for clipping and model
    // equality.
    CoilAsyncImageContent(
        model,
        imageLoader,
        modelEqualityDelegate,
        contentDescription,
        modifier,
        transform,
        onState,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        filterQuality,
        clipToBounds,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccountSelectionSheet(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Skipping the partially expanded state makes the sheet open fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    AppTheme {
        AccountSelectionSheetContent(onDismiss, sheetState, modifier)
    }
}

@Composable
internal fun BalanceAlarmAmountScreen(
    uiState: StateFlow<BalanceAlarmAmountUiState>,
    callback: BalanceAlarmAmountCallback,
    modifier: Modifier = Modifier,
) {
    // State is collected once and shared by the sheet, the toolbar action and the content below.
    val state = uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // The delete sheet is shown on top of the screen while the state asks for it, with its button
    // loading flag taken from the same state.
    if (state.value.showDeleteSheet) {
        BalanceAlarmDeleteSheet(callback, state.value.deleteSheetButtonIsLoading)
    }

    DetailScreenScaffold(
        title = stringResource(R.string.balance_alarm),
        navigationButton = {
            scope.launch {
                // Focus is cleared before navigating back so the text field gives up focus, and
                // with it the keyboard, first.
                focusManager.clearFocus()
                callback.onBackPressed()
            }
        },
        modifier = modifier,
        isActionVisible = state.value.showDeleteButton,
        actionIcon = ImageVector.vectorResource(R.drawable.ic_trash_can),
        onActionClick = {
            scope.launch {
                // Same order for delete: clear focus first, then tell the callback.
                focusManager.clearFocus()
                callback.onDeleteClicked()
            }
        },
    ) {
        // The content gets the same scope and focus tools as the toolbar, so both clear focus the
        // same way.
        BalanceAlarmAmountContent(state, callback, focusRequester, scope, focusManager)
    }
}

@Composable
internal fun BalanceAlarmDeleteSheet(
    callback: BalanceAlarmAmountCallback,
    isLoading: Boolean,
) {
    // Confirmation sheet for deleting the balance alarm; dismissing the sheet maps to cancel, and
    // the primary button to confirm.
    val title = stringResource(R.string.balance_alarm_delete_sheet_title)
    val message = stringResource(R.string.balance_alarm_delete_sheet_message)
    BottomSheet(
        BottomSheetData(
            title,
            message,
            stringResource(R.string.balance_alarm_delete_sheet_title),
            primaryButtonLoading = isLoading,
        ),
        onSheetDismissed = { callback.onCancelClicked() },
        onPrimaryAction = { callback.onConfirmClicked() },
    )
}

/**
 * Shows the gold club sheet once the ui state holds data.
 */
@Composable
internal fun GoldClubSheet(
    clickListener: () -> Unit,
    modifier: Modifier = Modifier,
    uiState: StateFlow<GoldClubSheetUiState?> = MutableStateFlow(null),
) {
    // With the default flow holding null, nothing is drawn; content appears only once the flow
    // emits data.
    val value = uiState.collectAsState().value
    if (value != null) {
        Column(modifier) {
            GoldClubSheetContent(value, clickListener)
        }
    }
}

@Composable
internal fun GoldClubIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Card with the theme corner radius and equal spacing on all four sides around the banner.
    val shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius)
    val spacing = AppTheme.dimensions.spacing
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(spacing, spacing, spacing, spacing),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        GoldClubBannerContent(onClick)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AccountDetailScreen(
    uiState: StateFlow<AccountDetailUiState>,
    transactionsPagingSource: Flow<PagingData<Any>>,
    callback: AccountDetailCallback,
    modifier: Modifier = Modifier,
) {
    // Back presses always go to the callback, in the same way as the toolbar back button.
    BackHandler(enabled = true) { callback.onBackPressed() }
    val state = uiState.collectAsState()
    val transactions = transactionsPagingSource.collectAsLazyPagingItems()
    // Survives configuration changes and marks a refresh the user started with the pull gesture.
    val isRefreshing = rememberSaveable { mutableStateOf(false) }
    // The pull indicator spins only while a user refresh is active and the ui state is loading.
    // Pulling marks the refresh, then refreshes both the ui state and the paged transactions.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value && state.value.isLoading,
        onRefresh = {
            isRefreshing.value = true
            callback.onRefreshRequested()
            transactions.refresh()
        },
    )
    // Clears the refresh flag once the paging refresh is no longer loading and the ui state is not
    // loading either.
    LaunchedEffect(transactions.loadState.refresh) {
        if (transactions.loadState.refresh !is LoadState.Loading && !state.value.isLoading) {
            isRefreshing.value = false
        }
    }
    // The same check keyed on the ui loading flag, because either signal can finish last and each
    // change must re-run the check.
    LaunchedEffect(state.value.isLoading) {
        if (transactions.loadState.refresh !is LoadState.Loading && !state.value.isLoading) {
            isRefreshing.value = false
        }
    }
    // The overlay is drawn before the toolbar screen, and only while the state asks for full
    // screen loading.
    if (state.value.isFullScreenLoading) {
        LoadingOverlay()
    }
    // The toolbar spinner shows only for loading not started by a pull, and only once an account
    // is known, so it and the pull indicator never spin together.
    ToolbarScreen(
        title = state.value.accountName ?: "",
        onBackClicked = { callback.onBackPressed() },
        modifier = modifier,
        withBottomDivider = true,
        isLoading = !isRefreshing.value && state.value.isLoading && state.value.account != null,
    ) {
        // Generics are erased, so this cast is not checked at runtime; the paging flow must emit
        // only TransactionWithCategory items, or a wrong item fails later where it is used.
        @Suppress("UNCHECKED_CAST")
        val transactionItems = transactions as LazyPagingItems<TransactionWithCategory>
        val listState = androidx.compose.foundation.lazy.rememberLazyListState()
        // LazyListScreenContent returns a lambda, which is invoked right away with the Column's
        // scope and a remembered list state.
        Column { LazyListScreenContent(state, pullRefreshState, transactionItems, callback, isRefreshing)(this, listState) }
    }
}

@Composable
fun VirtualCardPromotion(
    onVirtualCardPromotionDismissed: () -> Unit,
    onVirtualCardPromotionClicked: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Promotion tile with a Lottie animation and a close button; clicking and closing go to
    // separate callbacks, and enabled is passed on as the tile's isLoading flag.
    PromotionInfoTile(
        titleText = stringResource(R.string.account_detail_joint_account_virtual_card_title),
        infoText = stringResource(R.string.account_detail_joint_account_virtual_card_subtitle),
        modifier = modifier,
        animationResId = R.raw.lottie_animation_extra_virtual_card,
        onClick = { onVirtualCardPromotionClicked() },
        onCloseClick = { onVirtualCardPromotionDismissed() },
        closable = true,
        isLoading = enabled,
    )
}

@Composable
fun PocketTypeSelectionItem(
    data: PocketTypeSelectionData,
    callback: PocketTypeSelectionCallback,
    modifier: Modifier = Modifier,
) {
    // Dismissing the sheet goes to callback.onDismiss; the modifier is applied to the inner
    // Column, not to the sheet.
    DismissibleBottomSheet(
        onSheetDismissed = { callback.onDismiss() },
    ) {
        Column(modifier = modifier) { PocketTypeSelectionItemContent(data, callback) }
    }
}

@Composable
internal fun PocketTypeSelectionScreen(
    uiState: StateFlow<PocketTypeSelectionUiState>,
    callback: PocketTypeSelectionCallback,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    // The overlay appears before the toolbar screen when full screen loading is set.
    if (state.value.isFullScreenLoading) {
        LoadingOverlay()
    }
    // System back goes to the same callback as the toolbar back button.
    BackHandler(enabled = true) { callback.onBackPressed() }
    ToolbarScreen(
        title = stringResource(R.string.pocket_creation_type_selection_title),
        onBackClicked = { callback.onBackPressed() },
        modifier = modifier,
        withBottomDivider = false,
        isLoading = state.value.isLoading,
    ) {
        PocketTypeScreenContent(state, callback, androidx.compose.foundation.lazy.rememberLazyListState())
    }
}

@Composable
internal fun SavingsTargetInfoScreen(
    callback: SavingsTargetInfoCallback,
    modifier: Modifier = Modifier,
) {
    // Info screen with a fixed bottom bar for the savings target flow; the body takes no state.
    DetailScreenScaffold(
        title = stringResource(R.string.pocket_settings_edit_savings_target_title),
        navigationButton = { callback.onBackPressed() },
        modifier = modifier,
        hasElevation = false,
        bottomBar = { SavingsTargetInfoBottomBar(callback) },
    ) {
        SavingsTargetInfoContent()
    }
}

@Composable
internal fun RoundingUpInfoScreen(
    callback: RoundingUpInfoCallback,
    modifier: Modifier = Modifier,
) {
    // Info screen for rounding-up rules; both the bottom bar and the body use the same callback.
    DetailScreenScaffold(
        title = stringResource(R.string.rounding_up_rules_title),
        navigationButton = { callback.onBackPressed() },
        modifier = modifier,
        bottomBar = { RoundingUpInfoBottomBar(callback) },
    ) {
        RoundingUpInfoContent(callback)
    }
}

@Composable
fun SalarySplitInput(
    onValueChanged: (Float) -> Unit,
    data: SalarySplitInputData,
    modifier: Modifier = Modifier,
) {
    // Changes to maxLimit animate over 1000 ms, and the content gets the animated State, so the
    // limit moves smoothly instead of jumping.
    val maxLimit = animateFloatAsState(
        targetValue = data.maxLimit.toFloat(),
        animationSpec = tween(durationMillis = 1000),
        label = "MaxLimitAnimation",
    )
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(AppTheme.colors.surface),
    ) {
        // ConstraintLayout gives the content a constraint scope across the full width of the
        // rounded surface box.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            SalarySplitContent(
                data = data,
                onValueChanged = onValueChanged,
                maxLimit = maxLimit,
            )
        }
    }
}

@Composable
fun SalarySplitEditScreen(
    callback: SalarySplitEditCallback,
    salarySplitStatus: StateFlow<SalarySplitStatus?>,
) {
    // Nothing is drawn while the status is null; the screen appears with the first non-null value.
    val status = salarySplitStatus.collectAsState()
    val showDeleteDialog = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Both back paths hide the soft keyboard before navigating, so it does not stay open over the
    // previous screen.
    BackHandler(enabled = true) {
        keyboardController?.hide()
        callback.navigateBack()
    }
    val salarySplit = status.value
    if (salarySplit != null) {
        ToolbarScreen(
            title = stringResource(R.string.savings_rule_salary_split_headline),
            onBackClicked = {
                keyboardController?.hide()
                callback.navigateBack()
            },
            toolbarNextButtonContent = {
                androidx.compose.material3.IconButton(onClick = { showDeleteDialog.value = true }) {
                    androidx.compose.material3.Icon(ImageVector.vectorResource(R.drawable.ic_trash_can), contentDescription = null)
                }
            },
            withBottomDivider = true,
            isLoading = salarySplit.isLoading,
            bottomBar = { SalarySplitEditButtons(callback, salarySplit) },
        ) {
            // The trash icon only sets showDeleteDialog; the content receives that state and
            // decides how to show the dialog.
            SalarySplitEditContent(salarySplit, callback, showDeleteDialog)
        }
    }
}

@Composable
internal fun CoilSubcomposeAsyncImage(
    model: Any?,
    imageLoader: ImageLoader,
    modelEqualityDelegate: EqualityDelegate,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    clipToBounds: Boolean,
    content: @Composable SubcomposeAsyncImageScope.() -> Unit,
) {
    // Forwards to SubcomposeAsyncImage with the equality delegate moved after the clipping flag.
    SubcomposeAsyncImage(
        model,
        contentDescription,
        imageLoader,
        modifier,
        transform,
        onState,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        filterQuality,
        clipToBounds,
        modelEqualityDelegate,
        content,
    )
}

@Composable
fun SubcomposeAsyncImageScope.CoilSubcomposeAsyncImageContent(
    modifier: Modifier = Modifier,
    painter: Painter = this.painter,
    contentDescription: String? = this.contentDescription,
    alignment: Alignment = this.alignment,
    contentScale: ContentScale = this.contentScale,
    alpha: Float = this.alpha,
    colorFilter: ColorFilter? = this.colorFilter,
    clipToBounds: Boolean = this.clipToBounds,
) {
    // Semantics with the Image role are added only when there is a description, so images without
    // one add no accessibility node.
    val semanticsModifier = if (contentDescription != null) {
        modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        modifier
    }
    // The layout has no children and takes the minimum width and height it receives, so its size
    // comes from the modifiers; paint with sizeToIntrinsics true sizes toward the painter's
    // intrinsic size.
    Layout(
        modifier = (if (clipToBounds) semanticsModifier.clipToBounds() else semanticsModifier)
            .paint(painter, true, alignment, contentScale, alpha, colorFilter),
        measurePolicy = { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} },
    )
}

@Composable
internal fun CoilAsyncImageWithPlaceholder(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier,
    placeholder: Painter?,
    error: Painter?,
    fallback: Painter?,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
) {
    // Without any custom painter, the default transform is used. Otherwise Loading shows the
    // placeholder, Error shows error or else fallback, and other states pass through; a missing
    // painter keeps the state as it is.
    val transform: (AsyncImagePainter.State) -> AsyncImagePainter.State =
        if (placeholder == null && error == null && fallback == null) {
            AsyncImagePainter.DefaultTransform
        } else {
            { imageState ->
                when (imageState) {
                    is AsyncImagePainter.State.Loading ->
                        if (placeholder != null) imageState.copy(painter = placeholder) else imageState
                    is AsyncImagePainter.State.Error ->
                        (error ?: fallback)?.let { imageState.copy(painter = it) } ?: imageState
                    else -> imageState
                }
            }
        }
    // Stays null when no listener is given, so the painter has no callback to call; otherwise each
    // state type goes to its own listener, and Empty is ignored.
    val onState: ((AsyncImagePainter.State) -> Unit)? =
        if (onLoading == null && onSuccess == null && onError == null) {
            null
        } else {
            { imageState ->
                when (imageState) {
                    is AsyncImagePainter.State.Loading -> onLoading?.invoke(imageState)
                    is AsyncImagePainter.State.Success -> onSuccess?.invoke(imageState)
                    is AsyncImagePainter.State.Error -> onError?.invoke(imageState)
                    else -> Unit
                }
            }
        }
    // Hands the built transform and onState to the shared content composable.
    CoilAsyncImageContent(
        model,
        imageLoader,
        modelEqualityDelegate,
        contentDescription,
        modifier,
        transform,
        onState,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        filterQuality,
        clipToBounds,
    )
}

@Composable
internal fun ContentPainterImage(
    modifier: Modifier,
    painter: AsyncImagePainter,
    contentDescription: String?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    clipToBounds: Boolean,
) {
    // Same semantics rule as CoilSubcomposeAsyncImageContent: a description adds the Image role,
    // and null adds nothing.
    val semanticsModifier = if (contentDescription != null) {
        modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        modifier
    }
    // Clipping is applied before painting, so with clipToBounds true the drawing cannot spill
    // outside the layout bounds.
    Layout(
        modifier = (if (clipToBounds) semanticsModifier.clipToBounds() else semanticsModifier)
            .paint(painter, true, alignment, contentScale, alpha, colorFilter),
        measurePolicy = { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} },
    )
}

@Composable
fun AccountClosureSheet(
    isVisible: Boolean,
    callback: PasswordVerificationCallback,
) {
    val title = stringResource(R.string.account_closure_sheet_title)
    val message = stringResource(R.string.account_closure_sheet_message)
    val button = stringResource(R.string.account_closure_sheet_button)
    val cancel = stringResource(R.string.dialog_cancel)
    // The primary button uses the theme error color to mark closing the account as a destructive
    // step.
    val buttonColor = AppTheme.colors.error
    BottomSheet(
        BottomSheetData(
            title,
            message,
            button,
            isVisible,
            secondaryButtonTitle = cancel,
            primaryButtonColor = buttonColor,
        ),
        onSheetDismissed = { callback.onSheetDismissed() },
        onSecondaryAction = SheetDismissButtonHandler(callback),
        onPrimaryAction = { callback.onSheetConfirmed() },
    )
}

@Composable
internal fun CashbackMonthLabel(
    backgroundColor: Int,
    monthName: String,
    textColor: Boolean,
    showText: Boolean,
    modifier: Modifier = Modifier,
) {
    // The card pads on all sides, fills the width, and hands every display choice to the month
    // content.
    Card(
        modifier = modifier
            .padding(AppTheme.dimensions.spacing)
            .fillMaxWidth(),
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        CashbackMonthContent(showText, monthName, backgroundColor, textColor)
    }
}

@Composable
internal fun CashbackPartnerIconItem(
    cashbackPartnerIcon: CashbackPartnerIcon,
    shimmerInstance: Shimmer,
    onCashbackPartnerIconFailed: (CashbackPartnerIcon) -> Unit,
    onCashbackPartnerIconClicked: (CashbackPartnerIcon) -> Unit,
) {
    // Both flags are passed to the content, which can clear them: isLoading when the icon is done,
    // and isVisible to remove the card.
    val isLoading = remember { mutableStateOf(true) }
    val isVisible = remember { mutableStateOf(true) }

    // Once the content sets isVisible to false, the item draws nothing from then on.
    if (isVisible.value) {
        val sizeModifier = Modifier
            .padding(end = AppTheme.dimensions.spacingSmall)
            .heightIn(max = 70.dp)
            .width(110.dp)
        // The shimmer is added only while loading; after that the plain size modifier is used.
        val cardModifier = if (isLoading.value) {
            sizeModifier.then(Modifier.shimmerModifier(shimmerInstance))
        } else {
            sizeModifier.then(Modifier)
        }
        val shape = RoundedCornerShape(8.dp)
        // While loading, the card uses the placeholder color under the shimmer, and the surface
        // color afterwards.
        val containerColor = if (isLoading.value) {
            AppTheme.colors.placeholder
        } else {
            AppTheme.colors.surface
        }
        Card(
            onClick = { onCashbackPartnerIconClicked(cashbackPartnerIcon) },
            modifier = cardModifier,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = containerColor),
        ) {
            // onCashbackPartnerIconFailed is passed through so the content can report an icon that
            // failed to load.
            CashbackPartnerIconContent(cashbackPartnerIcon, isLoading, isVisible, onCashbackPartnerIconFailed)
        }
    }
}

@Composable
fun CashbackPartnerIconPlaceholder(shimmerInstance: Shimmer) {
    // A fixed 70dp by 110dp card with shimmer, matching the item's width and its maximum height,
    // so loading rows keep their layout.
    Card(
        modifier = Modifier
            .height(70.dp)
            .width(110.dp)
            .shimmerModifier(shimmerInstance),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
    ) {
    }
}

/**
 * Builds the scope for subcompose content; BoxScope calls go to the parent scope, so align and
 * matchParentSize work as inside a Box.
 */
private fun subcomposeAsyncImageScope(
    parentScope: androidx.compose.foundation.layout.BoxScope,
    painter: AsyncImagePainter,
    contentDescription: String?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    clipToBounds: Boolean,
): SubcomposeAsyncImageScope = object : SubcomposeAsyncImageScope, androidx.compose.foundation.layout.BoxScope by parentScope {
    // These fields are fixed for the scope and serve as the defaults of
    // CoilSubcomposeAsyncImageContent.
    override val painter = painter
    override val contentDescription = contentDescription
    override val alignment = alignment
    override val contentScale = contentScale
    override val alpha = alpha
    override val colorFilter = colorFilter
    override val clipToBounds = clipToBounds
}

/**
 * Gives every image asset of [composition] its bitmap: inline base64 data first, else the file under
 * [imageAssetsFolder] in the app's assets.
 */
private fun loadImageAssets(context: Context, composition: LottieComposition, imageAssetsFolder: String?) {
    // Assets that already have a bitmap are skipped, so each asset is decoded at most once.
    for (asset in composition.images.values) {
        if (asset.bitmap != null) continue
        val fileName = asset.fileName
        // The same decode options are used for both inline and file images.
        val options = android.graphics.BitmapFactory.Options().apply { inScaled = true; inDensity = 160 }
        // Only names starting with "data:" that contain "base64," count as inline images; such an
        // asset is never looked up as a file.
        if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
            try {
                // Decodes everything after the first comma, so "data:image/png;base64,<payload>"
                // decodes <payload>; invalid base64 logs a warning and leaves the bitmap null.
                val data = android.util.Base64.decode(fileName.substring(fileName.indexOf(',') + 1), android.util.Base64.DEFAULT)
                asset.bitmap = android.graphics.BitmapFactory.decodeByteArray(data, 0, data.size, options)
            } catch (e: IllegalArgumentException) {
                com.airbnb.lottie.utils.Logger.warning("data URL did not have correct base64 format.", e)
            }
            continue
        }
        // Without a folder, file-based images are skipped and keep a null bitmap.
        if (imageAssetsFolder == null) continue
        try {
            // The path is the folder plus the file name with nothing in between, so the folder
            // must end with a slash.
            context.assets.open(imageAssetsFolder + fileName).use { stream ->
                val bitmap = android.graphics.BitmapFactory.decodeStream(stream, null, options)
                // The decoded bitmap is resized when needed to the size the asset declares.
                asset.bitmap = com.airbnb.lottie.utils.Utils.resizeBitmapIfNeeded(bitmap, asset.width, asset.height)
            }
        } catch (e: Exception) {
            com.airbnb.lottie.utils.Logger.warning("Unable to load image $fileName.", e)
        }
    }
}

/**
 * Sets the typeface of every font of [composition] from [fontAssetsFolder] + family + [fontFileExtension],
 * in the style the font names (Bold, Italic).
 */
private fun loadFontAssets(
    context: Context,
    composition: LottieComposition,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
) {
    // Each font is loaded on its own, so one failure only logs and the rest still load.
    for (font in composition.fonts.values) {
        // Example: folder "fonts/", family "Sans" and extension ".ttf" give "fonts/Sans.ttf".
        val path = "$fontAssetsFolder${font.family}$fontFileExtension"
        try {
            val typeface = android.graphics.Typeface.createFromAsset(context.assets, path)
            // Style names are matched by substring, so "Bold Italic" sets both flags and maps to
            // BOLD_ITALIC.
            val italic = font.style.contains("Italic")
            val bold = font.style.contains("Bold")
            val style = when {
                italic && bold -> android.graphics.Typeface.BOLD_ITALIC
                italic -> android.graphics.Typeface.ITALIC
                bold -> android.graphics.Typeface.BOLD
                else -> android.graphics.Typeface.NORMAL
            }
            // The loaded typeface is reused when it already has the wanted style; otherwise a
            // styled one is derived from it.
            font.typeface = if (typeface.style == style) typeface else android.graphics.Typeface.create(typeface, style)
        } catch (e: Exception) {
            // A missing or unreadable font is logged as an error and leaves that font's typeface
            // unset.
            com.airbnb.lottie.utils.Logger.error("Failed to load typeface ${font.family} from $path.", e)
        }
    }
}
