package de.talrato.c24.signup.composables.promocodeBottomSheet

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.launchInApplicationScope
import java.io.Reader
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive as ensureContextActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow as readOnlyState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce as debounceFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn as launchFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow as channelFlow
import kotlinx.coroutines.launch as launchJob
import kotlinx.coroutines.withContext as switchContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import timber.log.Timber

// Coroutine and flow helpers the screens and repositories import from this package. Each hands
// on to the coroutine library; the names are the ones the callers use.

/** Starts [block] in this scope. */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchJob(context, start, block)

@JvmName("launchCoroutineIn")
fun CoroutineScope.launchCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchJob(context, start, block)

fun launchCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = scope.launchJob(context, start, block)

/** Starts [block] in the view model's scope. */
fun ViewModel.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launchJob(block = block)

fun launchInScope(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = scope.launchJob(context, block = block)

/**
 * Without a scope the work runs in the application scope and outlives the caller; it runs on the
 * main thread, so it may set LiveData values (BankConnectionsRepositoryImpl does).
 */
fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    launchInApplicationScope { switchContext(Dispatchers.Main, block) }

fun <T> Flow<T>.launchInScope(scope: CoroutineScope): Job = launchFlow(scope)

fun CoroutineScope.launchBlock(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block = block)

fun CoroutineScope.d0(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block = block)

fun CoroutineScope.doSsoHandling(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block = block)

/** Starts [block]; a failure is logged instead of reaching the scope. */
fun CoroutineScope.launchWithExceptionHandler(block: suspend CoroutineScope.() -> Unit): Job =
    launchJob(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }, block = block)

fun <T> CoroutineScope.startAsync(block: suspend CoroutineScope.() -> T): Deferred<T> = async(block = block)

/** A job with nothing to do, to be replaced by real work and cancelled with it. */
fun createEmptyJob(): Job = Job()

suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    switchContext(context, block)

suspend fun <T> runOnDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    switchContext(context, block)

@JvmName("runOnDispatcherIn")
suspend fun <T> CoroutineContext.runOnDispatcher(block: suspend CoroutineScope.() -> T): T = switchContext(this, block)

suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    switchContext(context, block)

@JvmName("withDispatcherIn")
suspend fun <T> CoroutineContext.withDispatcher(block: suspend CoroutineScope.() -> T): T = switchContext(this, block)

suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = switchContext(context, block)

@JvmName("runOnIn")
suspend fun <T> CoroutineContext.runOn(block: suspend CoroutineScope.() -> T): T = switchContext(this, block)

suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    switchContext(context, block)

suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    switchContext(context, block)

/** Throws when the coroutine of [context] was cancelled. */
fun ensureActive(context: CoroutineContext) = context.ensureContextActive()

/** Cancels the work of this context, as before the application scope is built anew. */
fun CoroutineContext.v() = cancel()

fun CoroutineContext.setUpApplicationExceptionHandler() = cancel()

fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = launchFlow(scope)

@JvmName("collectFlowIn")
fun <T> Flow<T>.collectIn(scope: CoroutineScope): Job = launchFlow(scope)

fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchFlow(scope)

fun <T> collectInScope(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchFlow(scope)

fun <T> Flow<T>.collectLifecycleAware(scope: CoroutineScope): Job = launchFlow(scope)

fun <T> Flow<T>.launchWhenStarted(scope: CoroutineScope): Job = launchFlow(scope)

fun <T> Flow<T>.launchFlowIn(coroutineScope: CoroutineScope): Job = launchFlow(coroutineScope)

/** Runs [action] for each value, for as long as the caller's coroutine runs. */
suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

suspend fun <T> Flow<T>.handleBackPressed(action: suspend (T) -> Unit) = collect { action(it) }

suspend fun <T> Flow<T>.fuseFlow(action: suspend (T) -> Unit) = collect { action(it) }

suspend fun <T> Flow<T>.awaitFirstValue(): T = first()

fun <T> MutableStateFlow<T>.asStateFlow(): StateFlow<T> = readOnlyState()

fun <T> MutableStateFlow<T>.toStateFlow(): StateFlow<T> = readOnlyState()

fun <T> MutableStateFlow<T>.toUiState(): StateFlow<T> = readOnlyState()

fun <T> MutableStateFlow<T>.toReadOnly(): StateFlow<T> = readOnlyState()

fun <T> MutableStateFlow<T>.toLoadingState(): StateFlow<T> = readOnlyState()

fun <T> MutableStateFlow<T>.readOnly(): StateFlow<T> = readOnlyState()

fun <T> MutableStateFlow<T>.readOnlyStateFlow(): StateFlow<T> = readOnlyState()

fun <T> MutableStateFlow<T>.asReadOnly(): StateFlow<T> = readOnlyState()

fun <T> MutableStateFlow<T>.asReadOnlyFlow(): StateFlow<T> = readOnlyState()

fun <T> MutableSharedFlow<T>.asReadOnlySharedFlow(): SharedFlow<T> = asSharedFlow()

fun <T> ReceiveChannel<T>.receiveAsFlow(): Flow<T> = channelFlow()

fun <T> ReceiveChannel<T>.toFlow(): Flow<T> = channelFlow()

fun <T> LiveData<T>.toFlow(): Flow<T> = asFlow()

@OptIn(FlowPreview::class)
fun <T> Flow<T>.debounce(timeoutMillis: Long): Flow<T> = debounceFlow(timeoutMillis)

/** All values of all [flows], as they come. */
fun <T> combineAll(vararg flows: Flow<T>): Flow<T> = merge(*flows)

fun <T> combineReceiveFirst(vararg flows: Flow<T>): Flow<T> = merge(*flows)

fun <T1, T2, T3, R> combineStates(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    transform: suspend (T1, T2, T3) -> R,
): Flow<R> = combine(flow1, flow2, flow3, transform)

fun Reader.readAllText(): String = readText()

/** This picture scaled to [width] x [height], smoothed. */
fun Bitmap.scaleBitmap(width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(this, width, height, true)

/** The serializer for a Java [type]; null when there is none and [failOnMissing] is false. */
fun serializerByJavaType(module: SerializersModule, type: Type, failOnMissing: Boolean): KSerializer<Any>? =
    try {
        module.serializer(type)
    } catch (e: IllegalArgumentException) {
        if (failOnMissing) throw e else null
    }

/** The class behind a Java [type]: the type itself, or the raw class of its generic form. */
fun rawClass(type: Type): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> rawClass(type.rawType)
    is WildcardType -> rawClass(type.upperBounds.first())
    is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(type.genericComponentType), 0).javaClass
    is TypeVariable<*> -> rawClass(type.bounds.first())
    else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument $type has type ${type.javaClass}")
}
