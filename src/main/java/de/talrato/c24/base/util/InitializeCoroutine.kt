/*
 * Takes the current application CoroutineScope from Koin and passes its context to
 * setUpApplicationExceptionHandler. It then replaces that binding with a fresh main-thread
 * supervisor scope. Finally it posts the unpair data to the host's LiveData as a ConsumableValue.
 * InitializeCoroutine wraps this call as a suspend lambda taking a CoroutineScope.
 */
package de.talrato.c24.base.util

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.signup.composables.promocodeBottomSheet.setUpApplicationExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.Continuation
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Re-registers the application scope and posts the given unpair data.
 */
fun initializeCoroutine(host: MessagePresenter, unpairData: UnpairData) {
    // Uses the host's own Koin scope when it has one, else the root scope.
    val scope: Scope = if (host is KoinScopeComponent) host.scope else host.getKoin().scopeRegistry.rootScope
    scope.get<CoroutineScope>(qualifier = named("applicationScope")).coroutineContext
        .setUpApplicationExceptionHandler()

    host.getKoin().loadModules(
        listOf(
            module {
                single<CoroutineScope>(qualifier = named("applicationScope")) {
                    // SupervisorJob keeps one failing child coroutine from cancelling the others
                    // in the scope.
                    CoroutineScope(SupervisorJob() + Dispatchers.Main)
                }
            }
        ),
        allowOverride = true,
        createEagerInstances = false
    )

    host.liveData.postValue(ConsumableValue(unpairData))
}

/**
 * The coroutine body that MessagePresenter starts: runs [initializeCoroutine] for the host and data.
 */
class InitializeCoroutine(
    private val host: MessagePresenter,
    private val unpairData: UnpairData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initializeCoroutine(host, unpairData)
    }
}
