/*
 * Handles a logout action by cancelling the Koin scope named "applicationScope", registering
 * ApplicationScopeModule again with overrides, clearing the held tokens and then emitting a
 * LogoutCommand on stateFlow. onCancel only clears the tokens and emits nothing.
 */
package de.talrato.c24.base.util

import de.talrato.c24.base.navigation.launchInNonCancellableScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class AuthEventHub(
    private val tokenHolder: TokenHolder,
) : ActionListener,
    FlowProvider,
    KoinComponent {

    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never fails, and a collector that subscribes late
     * still receives the latest logout.
     */
    private val flow = MutableSharedFlow<LogoutCommand>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val stateFlow: SharedFlow<LogoutCommand> = flow.asSharedFlow()

    override fun onAction(
        type: ActionSource,
        message: String,
    ) {
        launchInNonCancellableScope {
            get<CoroutineScope>(named("applicationScope"))
                .coroutineContext
                .cancel()

            getKoin().loadModules(
                listOf(ApplicationScopeModule),
                allowOverride = true,
                createEagerInstances = false,
            )

            tokenHolder.clear()

            // Emitted only after the tokens are cleared, so collectors reacting to the command no
            // longer see a token.
            flow.tryEmit(
                LogoutCommand(
                    type = type,
                    message = message,
                ),
            )
        }
    }

    override fun onCancel() {
        tokenHolder.clear()
    }
}
