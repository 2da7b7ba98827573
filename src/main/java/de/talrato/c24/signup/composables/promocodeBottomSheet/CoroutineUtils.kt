package de.talrato.c24.signup.composables.promocodeBottomSheet

import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.sso.navigation.SsoNavigator
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Coroutine starts and context switches in one place, for Kotlin and Java callers alike. A null
 * context or start means the coroutine library's default.
 */
object CoroutineUtils {
    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /**
     * The form with a mask of the arguments left at their defaults (bit 1 context, bit 2 start):
     * those arguments are null here.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = launch(
        scope,
        if (defaults and 1 != 0) null else context,
        if (defaults and 2 != 0) null else start,
        block,
    )

    @JvmStatic
    @JvmOverloads
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launch(scope, context, start, block)

    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = launch(scope, context, start, block, defaults)

    /** Runs block in context and returns its result. */
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    @JvmStatic
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** Collects flow in scope until the scope ends. */
    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun <T> asStateFlow(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * Opens the page that confirms the SSO activation for the given feature.
     */
    @JvmStatic
    fun openSsoActivation(navigator: SsoNavigator, ssoFeatureType: SsoFeatureType, entryFragmentId: Int, cancelInclusive: Boolean) =
        navigator.navigateToSsoResult(ssoFeatureType, entryFragmentId, cancelInclusive, null, null)
}
