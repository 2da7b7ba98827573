package de.talrato.android.sofortident.core.pages.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import de.talrato.android.sofortident.core.pages.entry.data.model.ActionButton
import de.talrato.android.sofortident.core.pages.entry.data.model.EntryStep
import de.talrato.android.sofortident.core.pages.entry.presentation.state.State
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

/**
 * Suppresses the warning from casting each wrapped lambda back to its plain composable function
 * type.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$EntryScreenKt` {

    /**
     * Must stay declared before lambda_2, which reads it: object properties initialise in source
     * order, so reading it earlier would get null.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-1955897411, false) @Composable {
        // Only the three fields passed to copy differ from DEFAULT; every other field keeps its
        // default.
        EntryScreenInternal(
            state = State.UiState.DEFAULT.copy(
                showActionTile = true,
                steps = listOf(
                    EntryStep(
                        explanation = "Führen Sie eine \n" +
                                "Referenzüberweisung durch\n" +
                                "text more",
                        description = "",
                        status = EntryStep.Status.DONE
                    )
                ),
                action = ActionButton(title = "NEXT")
            ),
            onActionComplete = {},
            navigateToResult = {}
        )
    } as @Composable () -> Unit

    /**
     * Shows the lambda_1 screen inside the app background.
     */
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-989898648, false) @Composable {
        SofortIdentBackground(content = lambda_1)
    } as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(-762165472, false) @Composable {
        PageContent(
            1, 0f, 1, EntryStep(
                explanation = "Führen Sie eine \n" +
                        "Referenzüberweisung durch", description = "", status = EntryStep.Status.DONE
            )
        )
    } as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(411698773, false) @Composable {
        SofortIdentBackground(content = lambda_3)
    } as @Composable () -> Unit

    /**
     * Same as lambda_3 except the step is ACTIVE instead of DONE.
     */
    internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(1407414044, false) @Composable {
        PageContent(
            1, 0f, 1, EntryStep(
                explanation = "Führen Sie eine \n" +
                        "Referenzüberweisung durch", description = "", status = EntryStep.Status.ACTIVE
            )
        )
    } as @Composable () -> Unit

    internal val lambda_6: @Composable () -> Unit = composableLambdaInstance(-85445359, false) @Composable {
        SofortIdentBackground(content = lambda_5)
    } as @Composable () -> Unit
}
