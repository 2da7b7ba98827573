/*
 * Turns the screen state flow into Compose state inside a Surface, and hands each new value,
 * together with the callbacks and the optional sheet content, to the host.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationScreenState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun TaxInformationContentWrapper(
    stateFlow: StateFlow<TaxInformationScreenState>,
    callbacks: TaxInformationActions,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    // collectAsState starts from the flow's current value and recomposes this subtree each time a
    // new state is emitted.
    val state by stateFlow.collectAsState()
    Surface(modifier = modifier) {
        TaxInformationHost(state = state, content = content, callbacks = callbacks)
    }
}
