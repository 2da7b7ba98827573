/*
 * Gathers standalone helpers for coroutines, channels, flows and serialization together with
 * Compose screens, a seek bar and a story video player. Coroutine results share one encoding:
 * toResult turns an exceptional completion into a Result.Failure through createFailure, and
 * throwOnFailure rethrows it. Seeker checks its range and segments, maps values to pixels and
 * passes them through SeekerImpl to SeekerTrack, which draws the lines, and to SeekerThumb, which
 * is placed by a lambda offset. The screens collect a StateFlow with collectAsState and pass that
 * snapshot and a callbacks object to child tiles and cards. The file-level Suppress lets the code
 * reference internal library declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION_ERROR")

package de.talrato.c24.security.utils

import android.graphics.pdf.PdfRenderer
import android.view.View
import android.widget.EditText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.android.material.textfield.TextInputLayout
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.DetailScreenScaffold
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.BulletPointData
import de.talrato.c24.commonUiCompose.components.animations.LoadingAnimation
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetBulletPointsData
import de.talrato.c24.commonUiCompose.components.bottomsheets.BulletPointsBottomSheet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.signup.composables.promocodeBottomSheet.composable.PromoCodeBottomSheetCallbacks
import de.talrato.c24.signup.composables.promocodeBottomSheet.composable.PromoCodeBottomSheetUiState
import de.talrato.c24.signup.composables.promocodeBottomSheet.composable.DismissSheetEffect
import de.talrato.c24.signup.composables.promocodeBottomSheet.composable.SubmitClickHandler
import de.talrato.c24.signup.composables.promocodeBottomSheet.ensureActive
import de.talrato.c24.signup.composables.promocodeBottomSheet.rawClass
import de.talrato.c24.signup.composables.promocodeBottomSheet.serializerByJavaType
import de.talrato.c24.signup.pages.account.employmentinformation.screen.EmploymentInfoCardContent
import de.talrato.c24.signup.pages.account.employmentinformation.screen.BaseScreenContent
import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.OptionRowData
import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.EmploymentInformationActions
import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.EditEmploymentInformationScreenState
import de.talrato.c24.signup.pages.account.taxinformation.TaxLiableTile
import de.talrato.c24.signup.pages.account.taxinformation.AccountRowContent
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationScreenState
import de.talrato.c24.signup.views.extensions.OnTextChangedWatcher
import de.talrato.c24.signup.views.extensions.ValidatingEditorActionListener
import de.talrato.c24.signup.views.extensions.ValidatingFocusChangeListener
import de.talrato.c24.sso.repository.SsoRepository
import dev.vivvvek.seeker.Segment
import dev.vivvvek.seeker.SeekerColors
import dev.vivvvek.seeker.SeekerDefaults
import dev.vivvvek.seeker.SeekerDimensions
import dev.vivvvek.seeker.SeekerState
import dev.vivvvek.seeker.rememberSeekerState
import de.talrato.c24.story.pages.story.composables.HlsPlaylistLoader
import java.io.Closeable
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.atan2
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.coroutines.AwaitAll
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DispatcherExecutor
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingConfig
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.yieldUndispatched
import kotlinx.coroutines.launch
import kotlinx.coroutines.unboxState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.modules.SerializersModule
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import kotlinx.coroutines.SupervisorJob
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.material3.Card
import androidx.compose.ui.unit.dp

/**
 * Forwards every element of the channel to this collector until the channel is closed. A plain
 * close ends the loop normally. A close with a cause, or a failing emit, throws into the catch
 * block. With consume set, the channel is cancelled on both paths. With consume false it is left
 * untouched, so another consumer can keep reading it.
 */
public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>, consume: Boolean): Unit {
    try {
        for (element in channel) emit(element)
    } catch (e: Throwable) {
        // The error is wrapped by cancelConsumed for the cancellation, and the original exception
        // is still what the caller receives.
        if (consume) channel.cancelConsumed(e)
        throw e
    }
    // Reached only after the channel has been fully drained, so cancelling here releases it
    // without dropping elements.
    if (consume) channel.cancel(null)
}

/**
 * Converts an instance of [Executor] to an implementation of [CoroutineDispatcher].
 * If the receiver [Executor] is a [DispatcherExecutor], the underlying
 * dispatcher is returned. Otherwise, wraps the [Executor] into a new dispatcher.
 */
public fun Executor.asCoroutineDispatcher(): CoroutineDispatcher = (this as? DispatcherExecutor)?.dispatcher ?: ExecutorCoroutineDispatcherImpl(this)

/**
 * Returns a group with the specified [name], or `null` if the group with this name did not participate in the match.
 */
public operator fun MatchNamedGroupCollection.get(name: String): MatchGroup? = get(name)

/**
 * Wraps the serializer only when its descriptor is not already nullable. A serializer that already
 * accepts null comes back as the same instance instead of being wrapped twice.
 */
public fun <T : Any> KSerializer<T>.nullable(): KSerializer<T?> =
    if (!descriptor.isNullable) NullableSerializer(this) else this as KSerializer<T?>

/**
 * Returns existing [CancellableContinuationImpl] or creates new one.
 */
internal fun <T> Continuation<T>.getOrCreateCancellableContinuation(): CancellableContinuationImpl<T> {
    // If used outside of our dispatcher
    if (this !is DispatchedContinuation<T>) {
        // cancellable resume mode
        return CancellableContinuationImpl(this, 1)
    }
    /*
     * Attempt to claim reusable instance.
     * Could successfully fail in case of cancellation in progress.
     */
    val cancellable = claimReusableCancellableContinuation()
    // Both checks are needed. The claim yields null when no reusable instance is parked on this
    // continuation, and a claimed instance is used only if its state reset succeeds.
    if (cancellable != null && cancellable.resetStateReusable()) return cancellable
    // Otherwise, allocate fresh one in reusable resume mode
    return CancellableContinuationImpl(this, 2)
}

/**
 * Returns the last element in arithmetic progression.
 */
internal fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    // Example: start 0, end 10, step 3 gives differenceModulo(10, 0, 3) = 1, so the last element
    // is 9 (0, 3, 6, 9). When start is already at or past end, end is returned unchanged.
    if (step > 0) {
        return if (start >= end) end else end - differenceModulo(end, start, step)
    }
    // Negative steps mirror the positive case with the operands swapped. Start 10, end 0, step -3
    // gives differenceModulo(10, 0, 3) = 1, so the last element is 1 (10, 7, 4, 1).
    if (step < 0) {
        return if (start <= end) end else end + differenceModulo(start, end, -step)
    }
    // Only a step of exactly zero reaches this throw.
    throw kotlin.IllegalArgumentException("Step is zero.")
}

/**
 * Kotlin's % keeps the sign of the dividend, so a negative remainder is shifted up by b; mod(-1,
 * 3) gives -1 + 3 = 2. The callers pass only positive divisors.
 */
private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    return if (mod < 0) mod + b else mod
}

/**
 * Computes (a - b) mod c without forming a - b directly. Both operands are first reduced into 0
 * until c, so their difference lies strictly between -c and c and cannot overflow. For example, a
 * 10, b 1, c 3 gives mod(1 - 1, 3) = 0.
 */
private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

/**
 * Registers the handler through CancellableContinuationImpl's internal hook. Any other
 * CancellableContinuation implementation is rejected with UnsupportedOperationException rather
 * than ignored.
 */
internal fun CancellableContinuation<*>.attachCancelHandler(handler: CancelHandler) {
    if (this !is CancellableContinuationImpl<*>) {
        throw UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported")
    }
    invokeOnCancellationInternal(handler)
}

/** The same dialog with the fragment passed first (the form its Java-compiled callers use). */
@JvmName("showCameraPermissionDialogFor")
fun showCameraPermissionDialog(fragment: BasePageFragment<*, *>, pluralStringResources: PluralStringResources, appNavigator: AppNavigator) =
    fragment.showCameraPermissionDialog(pluralStringResources, appNavigator)

/**
 * Fetches all four dialog texts through pluralStringResources at call time. Only a positive-button
 * action is supplied, and it passes this fragment to appNavigator.navigateToApplicationDetails.
 * The fragment-first overload above forwards here.
 */
fun BasePageFragment<*, *>.showCameraPermissionDialog(
    pluralStringResources: PluralStringResources,
    appNavigator: AppNavigator
) {
    this.showAlertDialog(
        dialogData = DialogData(
            title = pluralStringResources.getString(R.string.camera_permission_title),
            message = pluralStringResources.getString(R.string.camera_permission_description),
            positiveButton = pluralStringResources.getString(R.string.dialog_go_to_settings),
            negativeButton = pluralStringResources.getString(R.string.dialog_cancel)
        ),
        onPositive = {
            appNavigator.navigateToApplicationDetails(this)
        }
    )
}

/**
 * Converts a coroutine completion state into what throwOnFailure checks. An exceptional state
 * becomes a Result.Failure holding its cause. Every other value, including null, is returned
 * unchanged.
 */
internal fun Any?.toResult(): Any? = if (this is CompletedExceptionally) createFailure(cause) else this

/**
 * Alias with defaults: the credentials are null and stayLoggedIn is false unless given. The call
 * and its result come directly from checkSsoUser.
 */
internal suspend fun SsoRepository.refreshSession(
    email: String? = null,
    password: String? = null,
    stayLoggedIn: Boolean = false
) = checkSsoUser(email, password, stayLoggedIn)

/**
 * A null result from the lookup becomes a SerializationException naming the class's simple name.
 * Placeholder text is used when Kotlin reports no simple name, as for anonymous classes.
 */
public fun SerializersModule.serializerForType(type: Type): KSerializer<Any> {
    return serializerByJavaType(this, type, true)
        ?: throw SerializationException(
            "Serializer for class '" +
                (rawClass(type).kotlin.simpleName ?: "<local class name not available>") +
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
        )
}

/**
 * Gives String's companion a serializer() call that returns the built-in String serializer.
 */
private fun kotlin.jvm.internal.StringCompanionObject.serializer() = kotlinx.serialization.serializer<String>()

/**
 * Wires validation callbacks to this input field.
 *
 * @param validateInputOnTextChange callback with the text when the text has changed
 * @param validateInputOnEditorAction callback with the text when an editor action is triggered
 * @param focusChangeValidator callback with the text when the focus changes
 * @param viewContainer wrapper layout of the input field
 * @param nextFocus optional view handed to [ValidatingEditorActionListener]
 * @param resetHasFocus whether the focus change validation is installed
 */
public fun EditText.setupTextFieldValidation(
    validateInputOnTextChange: ((String) -> Boolean)?,
    validateInputOnEditorAction: (String) -> Boolean,
    focusChangeValidator: (String) -> Boolean,
    viewContainer: TextInputLayout,
    nextFocus: View? = null,
    resetHasFocus: Boolean = true,
) {
    // Adds a watcher rather than replacing one, so running this setup twice on one field installs
    // two watchers. A null validateInputOnTextChange is passed to OnTextChangedWatcher as is.
    addTextChangedListener(OnTextChangedWatcher(validateInputOnTextChange))
    // This replaces any earlier editor-action listener. The listener also receives this field and
    // nextFocus.
    setOnEditorActionListener(ValidatingEditorActionListener(validateInputOnEditorAction, this, nextFocus))
    // With resetHasFocus false, no focus listener is set, any existing one stays, and
    // focusChangeValidator goes unused.
    if (resetHasFocus) {
        setOnFocusChangeListener(
            ValidatingFocusChangeListener(
                viewContainer,
                focusChangeValidator,
                this
            )
        )
    }
}

/**
 * Runs [block] with [receiver] right away in the current call-stack and completes this coroutine with its result,
 * or returns [COROUTINE_SUSPENDED] if the block or the children are not done yet.
 */
private fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    // Runs the block directly on the current thread with this coroutine as its continuation. A
    // throw from its synchronous part is captured as CompletedExceptionally, so it follows the
    // same completion path as a normal result.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    // The block suspended, so its result arrives later through this coroutine's own resumption.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // makeCompletingOnce records the result. It yields COMPLETING_WAITING_CHILDREN while child
    // jobs are still running, and the caller then suspends until they finish.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // A failed final state is rethrown. Otherwise unboxState strips the internal wrapper and the
    // plain value is returned.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

/**
 * Note that default, min and max come before name. A missing property or a SecurityException both
 * yield default, which is not range-checked. A non-numeric value, or one outside min..max, throws
 * IllegalStateException. For example, with min 1 and max 10, "0" fails and "7" returns 7.
 */
public fun getSystemLongProperty(default: Long, min: Long, max: Long, name: String): Long {
    val value = try {
        System.getProperty(name)
    } catch (e: SecurityException) {
        null
    } ?: return default
    val parsed = value.toLongOrNull()
        ?: error("System property '$name' has unrecognized value '$value'")
    if (min > parsed || parsed > max) {
        error("System property '$name' should be in range $min..$max, but is '$parsed'")
    }
    return parsed
}

/**
 * The result either passed the min..max check with Int bounds or is the Int default, so toInt
 * cannot truncate it. The default min of 1 rejects zero and negative values.
 */
public fun getSystemIntProperty(name: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
    return getSystemLongProperty(default.toLong(), min.toLong(), max.toLong(), name).toInt()
}

/**
 * A Result.Failure rethrows its stored exception. Any other value, including null, passes without
 * effect.
 */
public fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}

// Unsigned interpretation of the bits, split to stay exact in double precision
public fun ulongToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 2047L)

/**
 * When the intercepted continuation is not a DispatchedContinuation, there is no dispatcher to
 * yield to, so Unit is returned at once without suspending.
 */
public suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
    val context = uCont.context
    ensureActive(context)
    val cont = uCont.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
    // A dispatcher that needs dispatching receives a yield task, and that task resumes the caller
    // later.
    if (cont.dispatcher.isDispatchNeeded(context)) {
        cont.dispatchYield(context, Unit)
    } else {
        // Detects whether the dispatcher behaves like an unconfined one
        val yieldContext = YieldContext()
        // The YieldContext lets a dispatcher that behaves like Dispatchers.Unconfined mark the
        // dispatch. If it did, yieldUndispatched decides between suspending on the unconfined
        // event loop and continuing right away.
        cont.dispatchYield(context + yieldContext, Unit)
        if (yieldContext.dispatcherWasUnconfined) {
            return@sc if (cont.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
        }
    }
    // Reached after a real dispatched yield. The dispatcher will resume the continuation, so the
    // caller must suspend here.
    COROUTINE_SUSPENDED
}

@Composable
fun EmploymentInformationScreen(
    callBacks: EmploymentInformationActions,
    uiState: StateFlow<EditEmploymentInformationScreenState>,
    modifier: Modifier = Modifier,
    loadingContent: @Composable () -> Unit = {},
) {
    val state = uiState.collectAsState()
    // A true showBottomSheet flag inserts loadingContent ahead of the scaffold. With the default
    // empty lambda, nothing appears.
    if (state.value.showBottomSheet) {
        loadingContent()
    }
    // The icon is Close when showCloseIcon is set and Info otherwise. Both icons trigger the same
    // onActionClicked callback.
    val actionIcon = if (state.value.showCloseIcon) {
        androidx.compose.material.icons.Icons.Filled.Close
    } else {
        androidx.compose.material.icons.Icons.Filled.Info
    }
    // The title is empty. Back and action clicks go to the callbacks object, and BaseScreenContent
    // builds the body from the collected state.
    DetailScreenScaffold(
        title = "",
        navigationButton = { callBacks.onBackPressed() },
        modifier = modifier,
        isActionVisible = true,
        actionIcon = actionIcon,
        onActionClick = { callBacks.onActionClicked() },
    ) {
        Column { BaseScreenContent(state, callBacks) }
    }
}

public fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) =
    kotlinx.serialization.builtins.MapSerializer(keySerializer, valueSerializer)

@Composable
fun PromoCodeBottomSheet(
    onDismiss: () -> Unit,
    viewModel: PromoCodeBottomSheetCallbacks,
    uiState: StateFlow<PromoCodeBottomSheetUiState>,
    modifier: Modifier = Modifier,
) {
    // Read once per composition. A new value from the flow recomposes this sheet and rebuilds the
    // bullets and data below.
    val state = uiState.collectAsState().value
    val scope = rememberCoroutineScope()
    // Keyed on dismiss, so onDismiss runs once each time the flag turns true, not on every
    // recomposition; the effect then clears the flag through viewModel.onDismiss().
    LaunchedEffect(state.dismiss, block = DismissSheetEffect(state, onDismiss, viewModel))
    val image = painterResource(2131232533)
    // The three check bullets follow the state. The fourth is an info bullet from a fixed string
    // resource.
    val items = listOf(
        BulletPointData(iconCode = FontAwesomeIcon.CHECK.code, subtitle = state.firstBulletText),
        BulletPointData(iconCode = FontAwesomeIcon.CHECK.code, subtitle = state.secondBulletText),
        BulletPointData(iconCode = FontAwesomeIcon.CHECK.code, subtitle = state.thirdBulletText),
        BulletPointData(
            iconCode = FontAwesomeIcon.INFO_CIRCLE.code,
            subtitle = stringResource(R.string.promo_bottom_sheet_info_text)
        ),
    )
    val okText = stringResource(R.string.dialog_ok)
    val conditionsText = stringResource(R.string.dialog_conditions)
    // primaryButtonLoading follows state.isLoading, so the OK button shows loading exactly while
    // the state says so.
    val data = BottomSheetBulletPointsData(
        title = state.title,
        bulletPoints = items,
        primaryButtonTitle = okText,
        secondaryButtonTitle = conditionsText,
        primaryButtonLoading = state.isLoading,
        image = image,
    )
    // Remembered per onDismiss, so the lambda keeps its identity across recompositions. The same
    // lambda fills two callback slots of the sheet.
    val dismiss = remember(onDismiss) { { onDismiss() } }
    // The submit handler receives the scope from rememberCoroutineScope, which is cancelled when
    // this composable leaves the composition.
    BulletPointsBottomSheet(
        data,
        dismiss,
        modifier,
        null,
        dismiss,
        SubmitClickHandler(scope, viewModel),
        true,
    )
}

/**
 * The bar maps values in range onto the available width. By default, range 0..10 and value 2.5
 * give fraction 0.25, and thumbValue becomes 10 × 0.25 + 0.75 × 0 = 2.5. An empty range gives
 * fraction 0. Drags and accessibility actions report through onValueChange, and the bar only moves
 * when the caller passes the new value back in.
 */
@Composable
fun Seeker(
    modifier: Modifier = Modifier,
    state: SeekerState = rememberSeekerState(),
    value: Float,
    readAheadValue: Float = value,
    range: ClosedFloatingPointRange<Float> = 0f..1f,
    fraction: Float = if (range.endInclusive == range.start) 0f else (value - range.start) / (range.endInclusive - range.start),
    thumbValue: Float = range.endInclusive * fraction + (1 - fraction) * range.start,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (() -> Unit)? = null,
    segments: List<Segment> = emptyList(),
    enabled: Boolean = true,
    colors: SeekerColors = SeekerDefaults.seekerColors(),
    dimensions: SeekerDimensions = SeekerDefaults.seekerDimensions(
        SeekerDefaults.TrackHeight,
        SeekerDefaults.TrackHeight,
        SeekerDefaults.ThumbRadius,
        SeekerDefaults.Gap,
    ),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // When segments are given, the first must begin exactly at range.start and every one must
    // start inside range. A violation throws IllegalArgumentException during composition.
    if (segments.isNotEmpty()) {
        require(segments.first().start == range.start) { "the first segment should start from range start value" }
        segments.forEach {
            require(range.contains(it.start)) { "segment must start from withing the range." }
        }
    }
    // Lets the pointerInput coroutine, which is keyed only on range and width, call the newest
    // onValueChange without restarting the gesture detector.
    val onValueChangeState = rememberUpdatedState(onValueChange)
    val thumbSize = SeekerDefaults.ThumbRippleRadius * 2
    val sizedModifier = modifier.size(thumbSize, thumbSize)
    // This clamped copy is used only to compare accessibility targets. The drawing below maps the
    // raw value.
    val coercedValue = value.coerceIn(range.start, range.endInclusive)
    BoxWithConstraints(
        modifier = (sizedModifier
                .semantics {
                    if (!enabled) disabled()
                    // Accessibility progress action. The target is clamped to range, and a target
                    // equal to the current value is reported as not handled. Any other target is
                    // applied and finished at once, since there is no drag to end.
                    setProgress { target ->
                        val newValue = target.coerceIn(range.start, range.endInclusive)
                        if (newValue == coercedValue) {
                            false
                        } else {
                            onValueChange(newValue)
                            onValueChangeFinished?.invoke()
                            true
                        }
                    }
                }
                .semantics(mergeDescendants = true) {
                    // Merged with descendants so the whole bar reads as one progress node carrying
                    // value and range.
                    progressBarRangeInfo = ProgressBarRangeInfo(value, range)
                }).focusable(enabled, interactionSource),
    ) {
        val widthPx = constraints.maxWidth.toFloat()
        val rangeSize = range.endInclusive - range.start
        // Range 0..10 with width 200 px puts 2.5 at 50 px. An empty range maps everything to 0
        // instead of dividing by zero.
        val toPx = { v: Float -> if (rangeSize == 0f) 0f else (v - range.start) / rangeSize * widthPx }
        val dragModifier = if (enabled) {
            // The gesture detector restarts whenever range or width changes. A disabled seeker
            // gets no drag handling.
            Modifier.pointerInput(range, widthPx) {
                detectHorizontalDragGestures(onDragEnd = { onValueChangeFinished?.invoke() }) { change, _ ->
                    val position = (change.position.x / widthPx).coerceIn(0f, 1f)
                    onValueChangeState.value(range.start + position * rangeSize)
                }
            }
        } else {
            Modifier
        }
        // The track spans 0 to the full width, and the thumb, progress and read-ahead positions
        // arrive already in pixels.
        SeekerImpl(
            dragModifier,
            0f,
            widthPx,
            toPx(thumbValue),
            toPx(value),
            toPx(readAheadValue),
            enabled,
            segments,
            colors,
            dimensions,
            interactionSource,
        )
    }
}

/**
 * A SupervisorJob with no parent. A failing child does not cancel its siblings or this job, and no
 * outer job controls its lifecycle.
 */
public fun createJob(): kotlinx.coroutines.CompletableJob = SupervisorJob(null)

@Composable
fun TaxInformationScreen(
    uiState: StateFlow<TaxInformationScreenState>,
    callback: TaxInformationActions,
    modifier: Modifier = Modifier,
    footer: @Composable () -> Unit = {},
) {
    val state = uiState.collectAsState().value
    // The column order is fixed: the tax id card, then one tile per additional residence, then the
    // caller's footer.
    AppTheme {
        Column {
            TaxIdCard(state, callback)
            TaxResidenceList(state, callback)
            footer()
        }
    }
}

@Composable
fun SeekerThumb(
    thumbOffset: () -> Float,
    dimensions: SeekerDimensions,
    colors: SeekerColors,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
) {
    // The offset is read at placement rather than composition, so a moving thumb shifts without
    // recomposing this Spacer. The x offset is rounded to whole pixels, and y stays 0.
    val offsetProvider = remember<Density.() -> IntOffset>(thumbOffset) {
        { IntOffset(thumbOffset().roundToInt(), 0) }
    }
    val offsetModifier = Modifier.offset(offsetProvider)
    // Interactions recorded on the shared source, such as focus from Seeker's focusable, show as
    // an unbounded ripple around the thumb. The thumb itself is a filled circle whose diameter is
    // twice the thumb radius.
    Spacer(
        modifier = (offsetModifier.indication(
                    interactionSource,
                    rememberRipple(bounded = false, radius = SeekerDefaults.ThumbRippleRadius)
                ).hoverable(interactionSource, true)).size(
            dimensions.thumbRadius().value * 2
        )
            .clip(CircleShape)
            .background(colors.thumbColor(enabled).value),
    )
}

@Composable
fun SeekerTrack(
    modifier: Modifier,
    enabled: Boolean,
    segments: List<Segment>,
    colors: SeekerColors,
    start: Float,
    end: Float,
    progress: Float,
    readAheadProgress: Float,
    dimensions: SeekerDimensions,
) {
    val trackColor = colors.trackColor(enabled)
    val progressColor = colors.progressColor(enabled)
    val readAheadColor = colors.readAheadColor()
    val thumbRadius = dimensions.thumbRadius()
    val progressHeight = dimensions.progressHeight()
    val trackHeight = dimensions.trackHeight()
    val gap = dimensions.gap()
    // An alpha just below 1 makes the layer render offscreen before compositing. Later lines draw
    // on top: first the full track, then read-ahead, then progress with its own stroke height, all
    // along the vertical center.
    Canvas(modifier = modifier.graphicsLayer { alpha = 0.99f }) {
        val y = center.y
        drawLine(trackColor.value, Offset(start, y), Offset(end, y), trackHeight.value.toPx())
        drawLine(readAheadColor.value, Offset(start, y), Offset(readAheadProgress, y), trackHeight.value.toPx())
        drawLine(progressColor.value, Offset(start, y), Offset(progress, y), progressHeight.value.toPx())
    }
}

@Composable
fun StoryVideoPlayer(
    player: ExoPlayer,
    cache: androidx.media3.datasource.cache.CacheDataSource.Factory,
    streamURLs: List<String>,
    shutterColor: Int,
    showLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        val context = LocalContext.current
        // Keyed on the joined URL text, so loading is relaunched only when the list's contents
        // change, not on every recomposition.
        LaunchedEffect(streamURLs.joinToString()) {
            HlsPlaylistLoader(streamURLs, player, cache).load()
        }
        // The view is created once and kept, so the player and display settings given here apply
        // only at creation. useController false hides the built-in controls.
        val playerView = remember {
            PlayerView(context, null, 0).also { view ->
                view.setPlayer(player)
                // zoom resize mode
                view.resizeMode = 4
                view.useController = false
            }
        }
        // Runs on every recomposition, so a changed shutterColor reaches the same remembered view.
        playerView.setShutterBackgroundColor(shutterColor)
        PlayerSurface(playerView)
        AnimatedVisibility(
            visible = showLoading,
            enter = fadeIn(keyframes { }),
            exit = fadeOut(keyframes { }),
        ) {
            StoryLoadingIndicator()
        }
    }
}

@Composable
fun PlayerSurface(playerView: PlayerView) {
    Surface {
        // The factory returns the already remembered view instead of building a new one, so its
        // state survives recomposition.
        AndroidView(factory = { playerView })
    }
}

@Composable
fun TaxResidenceList(state: TaxInformationScreenState, callback: TaxInformationActions) {
    // Each additional residence gets a tile with its row content. A footnote follows only when
    // that residence has errorText.
    state.additionalCountriesTaxLocal.forEach { residence ->
        BasicTile(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.spacing.medium,
                    top = AppTheme.spacing.extraLarge,
                    end = AppTheme.spacing.medium,
                )
        ) {
            with(AccountRowContent(residence, callback)) { invoke() }
        }
        val hint = residence.errorText
        if (hint != null) {
            Text(
                text = hint,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.spacing.small,
                        top = AppTheme.spacing.medium,
                        end = AppTheme.spacing.small,
                    ),
                color = AppTheme.colors.palette.textSecondary,
                style = AppTheme.typography.footnote,
            )
        }
    }
}

@Composable
fun EmploymentInfoCard(
    item: OptionRowData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Click handling goes to EmploymentInfoCardContent, not to the card itself.
    Card(
        modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.large,
                end = AppTheme.spacing.medium,
            )
    ) {
        EmploymentInfoCardContent(item, onClick)
    }
}

@Composable
fun TaxIdCard(state: TaxInformationScreenState, callback: TaxInformationActions) {
    // Uses the same padding as the residence tiles, so the tax id tile lines up with them.
    BasicTile(
        Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.extraLarge,
                end = AppTheme.spacing.medium,
            )
    ) {
        TaxLiableTile(state, callback)
    }
}

@Composable
fun StoryLoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        LoadingAnimation(
            Modifier.align(androidx.compose.ui.Alignment.Center).statusBarsPadding(),
            20.dp,
        )
    }
}

@Composable
fun SeekerImpl(
    modifier: Modifier,
    start: Float,
    end: Float,
    thumbOffset: Float,
    progress: Float,
    readAheadProgress: Float,
    enabled: Boolean,
    segments: List<Segment>,
    colors: SeekerColors,
    dimensions: SeekerDimensions,
    interactionSource: MutableInteractionSource,
) {
    // The box is one thumb diameter tall and aligns children to the start edge and vertical
    // center, so thumb offsets count from the left.
    Box(
        modifier = modifier.composed { Modifier.height(dimensions.thumbRadius().value * 2) },
        contentAlignment = androidx.compose.ui.Alignment.CenterStart,
    ) {
        SeekerTrack(
            Modifier.fillMaxSize(),
            enabled,
            segments,
            colors,
            start,
            end,
            progress,
            readAheadProgress,
            dimensions,
        )
        // A new thumbOffset yields a new lambda, which re-keys SeekerThumb's own offset provider.
        val offset = remember(thumbOffset) { { thumbOffset } }
        SeekerThumb(offset, dimensions, colors, enabled, interactionSource)
    }
}

/**
 * An empty collection returns an empty list without suspending. Otherwise, results come back in
 * the input's order.
 */
public suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> =
    if (isEmpty()) emptyList() else AwaitAll(toTypedArray()).await()

/**
 * Same as the collection form, but it uses the array directly and skips the toTypedArray copy.
 */
public suspend fun <T> Array<out Deferred<T>>.awaitAll(): List<T> =
    if (isEmpty()) emptyList() else AwaitAll(this).await()

/**
 * Typed as a nullable Boolean, which on the JVM makes the value a boxed object.
 */
public fun Boolean.box(): Boolean? = this

/**
 * A CancellationException cause is used as is. Any other cause, including null, is wrapped in a
 * new CancellationException with that cause attached, because cancel accepts only
 * CancellationException.
 */
public fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    val exception = cause as? CancellationException
        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(cause) }
    cancel(exception)
}

/**
 * A mismatch fails here with the qualified class name instead of at a later use. Null is never an
 * instance, so cast(null) always throws.
 */
public fun <T : Any> KClass<T>.cast(value: Any?): T {
    if (!isInstance(value)) {
        throw ClassCastException("Value cannot be cast to $qualifiedName")
    }
    return value as T
}

/**
 * Zero or any negative level throws IllegalArgumentException, and 1 is the smallest accepted
 * value.
 */
public fun checkParallelism(parallelism: Int) {
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

/**
 * Same logic as the Closeable overload below, applied to a PDF page. Without a cause, a close
 * failure propagates. With a cause, the close failure is added to it as suppressed, so the
 * original error is the one that surfaces.
 */
public fun PdfRenderer.Page?.closeFinally(cause: Throwable?) {
    if (this == null) return
    if (cause == null) {
        close()
    } else {
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/**
 * A null receiver does nothing. A close error never replaces an existing cause; it is only
 * attached to it.
 */
public fun Closeable?.closeFinally(cause: Throwable?) {
    if (this == null) return
    if (cause == null) {
        close()
    } else {
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/**
 * Chooses what a shared flow collects and how much buffer it gets. A channel-based flow whose
 * upstream can be split off is unwrapped, and its capacity, overflow policy and context move into
 * the config. Any other flow is shared as is, with SUSPEND overflow and no extra context.
 */
private fun <T> Flow<T>.configureSharing(): SharingConfig<T> {
    // Room for one replayed value on top of the default buffer
    val defaultExtraCapacity = 1.coerceAtLeast(Channel.CHANNEL_DEFAULT_CAPACITY) - 1
    if (this is ChannelFlow<T>) {
        val upstream = dropChannelOperators()
        if (upstream != null) {
            // Explicit capacities pass straight through. The special capacities keep the default
            // extra room only under SUSPEND overflow, so a rendezvous flow, or one with a drop
            // policy, gets none.
            val extraBufferCapacity = when (capacity) {
                // optional, buffered or rendezvous capacity
                -3, -2, 0 -> if (onBufferOverflow != BufferOverflow.SUSPEND || capacity == 0) 0 else defaultExtraCapacity
                else -> capacity
            }
            return SharingConfig(upstream, extraBufferCapacity, onBufferOverflow, context)
        }
    }
    return SharingConfig(this, defaultExtraCapacity, BufferOverflow.SUSPEND, EmptyCoroutineContext)
}

/**
 * Typed as Any so the failure can sit in a result slot alongside plain values.
 */
public fun createFailure(exception: Throwable): Any = Result.Failure(exception)

/**
 * Draws only the cap at a line's start, and StrokeCap.Butt draws nothing. Caps are sized from
 * width, so a 10 px line gets a cap of radius 5 or a 10 px square.
 */
public fun DrawScope.drawLineCap(
    color: Color,
    start: Offset,
    end: Offset,
    width: Float,
    cap: StrokeCap,
    blendMode: BlendMode,
) {
    if (cap == StrokeCap.Butt) return
    // The round cap is a filled half disc centered on start. It sweeps 180 degrees from the top of
    // the circle through its right side, and useCenter fills it as a wedge.
    if (cap == StrokeCap.Round) {
        val radius = width / 2
        drawArc(
            color,
            -90f,
            180f,
            true,
            topLeft = start - Offset(radius, radius),
            size = Size(width, width),
            blendMode = blendMode,
        )
    } else if (cap == StrokeCap.Square) {
        val halfWidth = width / 2
        val offset = Offset(halfWidth, halfWidth)
        val size = Size(width, width)
        // The square turns with the line. A line from (0, 0) to (0, 10) gives atan2(10, 0), a
        // quarter turn, so the square is rotated 90 degrees around start.
        val direction = end - start
        val angle = atan2(direction.y, direction.x)
        // radians to degrees
        rotate(degrees = angle * 57.29578f, pivot = start) {
            drawRect(color, topLeft = start - offset, size = size, blendMode = blendMode)
        }
    }
}
