/*
 * Holds fixed composable lambdas that render pieces of the entry screen with hard-coded sample
 * data. Each odd-numbered lambda builds content, and the next one wraps it in
 * SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.pages.entry

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.pages.entry.data.model.ActionButton
import de.talrato.android.sofortident.core.pages.entry.data.model.EntryStep
import de.talrato.android.sofortident.core.pages.entry.presentation.state.State
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

object `ComposableSingletons$EntryScreenKt` {

    /**
     * Starts from State.UiState.DEFAULT and overrides only the action tile flag, a single DONE
     * step and the button caption. Both click callbacks are empty, so pressing a button does
     * nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        EntryScreenInternal(
            state = State.UiState.DEFAULT.copy(
                showActionTile = true,
                steps = listOf(
                    EntryStep(
                        title = "Führen Sie eine \n" +
                                "Referenzüberweisung durch\n" +
                                "text more",
                        imageUrl = "",
                        status = EntryStep.Status.DONE
                    )
                ),
                button = ActionButton(caption = "NEXT")
            ),
            onSuccessButtonClick = {},
            onCancelButtonClick = {}
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        SofortIdentBackground(content = lambda_1)
    }

    /**
     * Passes the same positional arguments as lambda_5, and the two differ only in the step
     * status.
     */
    internal val lambda_3: @Composable () -> Unit = {
        PageContent(
            1, 0f, 1, EntryStep(
                title = "Führen Sie eine \n" +
                        "Referenzüberweisung durch", imageUrl = "", status = EntryStep.Status.DONE
            )
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        SofortIdentBackground(content = lambda_3)
    }

    /**
     * Here the step is ACTIVE rather than DONE.
     */
    internal val lambda_5: @Composable () -> Unit = {
        PageContent(
            1, 0f, 1, EntryStep(
                title = "Führen Sie eine \n" +
                        "Referenzüberweisung durch", imageUrl = "", status = EntryStep.Status.ACTIVE
            )
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        SofortIdentBackground(content = lambda_5)
    }
}
