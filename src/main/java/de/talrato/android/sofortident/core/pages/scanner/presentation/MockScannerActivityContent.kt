/*
 * Draws the mock scanner screen and turns the view model's one-shot actions into an activity
 * result. Content collects the state and action flows. State feeds InputScreen, text edits go to
 * setPuppetryValue, and the button goes to submit. A non-idle action sets a result and finishes
 * the activity, and consumeAction is called after that.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

internal class MockScannerActivityContent(private val activity: MockScannerActivity) {
    @Composable
    fun Content() {
        Scaffold { contentPaddings ->
            SofortIdentTheme {
                SofortIdentBackground {
                    val viewModel = activity.viewModel
                    val state by viewModel.state.collectAsState()
                    val action by viewModel.action.collectAsState()
                    // The effect is keyed on action, so the block restarts each time a different
                    // action value is collected.
                    LaunchedEffect(action) {
                        // The local val lets the when branches smart cast, which the delegated
                        // action property does not allow. This is what makes currentAction.compact
                        // reachable in the result branch.
                        when (val currentAction = action) {
                            is MockScannerViewModel.Action.Idle -> {}
                            is MockScannerViewModel.Action.NavigateWithError -> {
                                // Error path sets result code 3 with an empty Intent and, like
                                // the success path, calls finish().
                                activity.setResult(3, Intent())
                                activity.finish()
                            }

                            is MockScannerViewModel.Action.NavigateWithResult -> {
                                with(Intent()) {
                                    putExtra("data", currentAction.compact)
                                    activity.setResult(4, this)
                                    activity.finish()
                                }
                            }
                        }
                        // Runs after every branch, Idle included, and after the result has been
                        // set in the two navigation branches.
                        viewModel.consumeAction()
                    }
                    val onSetValue = viewModel::setPuppetryValue
                    val onSubmit = viewModel::submit
                    Box(modifier = Modifier.padding(contentPaddings)) {
                        InputScreen(
                            state = state,
                            onSetValue = onSetValue,
                            onSubmit = onSubmit
                        )
                    }
                }
            }
        }
    }
}
