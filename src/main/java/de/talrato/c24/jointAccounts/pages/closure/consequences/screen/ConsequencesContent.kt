/*
 * Draws the joint account closure consequences page inside a caller's column. The page has an
 * optional dialog, an image, a title, three notice sections and a Next button pushed to the
 * bottom. ConsequencesContent reads the ui state each time it composes, so a change to dialogData
 * or isButtonLoading redraws it. Clicks on the button go to the listener, whose
 * onNextButtonClicked in ClosureConsequencesViewModel is what sets both of those fields.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen.ScreenGetDialog
import de.talrato.c24.commonUiCompose.components.ContentSection
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel.ClosureConsequencesListener
import de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel.JointAccountClosureConsequencesUiState

/**
 * The state is held as a Compose State, so reading its value during composition ties this content
 * to later updates, while the listener receives the user's actions.
 */
internal class ConsequencesContent(
    private val state: State<JointAccountClosureConsequencesUiState>,
    private val viewModel: ClosureConsequencesListener
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // with(columnScope) makes the ColumnScope-only modifiers align and weight available to the
        // children below.
        with(columnScope) {
            // The dialog is drawn only while dialogData is non-null; its first lambda does
            // nothing, and its second runs positiveCtaCallback when that callback is set.
            state.value.dialogData?.let { dialogData ->
                dialogData.ScreenGetDialog({}, { dialogData.positiveCtaCallback?.invoke() })
            }

            val image = painterResource(R.drawable.ic_closure_circle)
            Image(
                image,
                null,
                Modifier.align(Alignment.CenterHorizontally).padding(16.dp)
            )
            val titleText: String = stringResource(R.string.joint_account_closure_consequences_title)
            Text(
                titleText,
                Modifier.padding(horizontal = 16.dp),
                style = AppTheme.dimensions.titleStyle
            )
            Spacer(Modifier.height(16.dp))
            val negativeText: String = stringResource(R.string.joint_account_closure_consequences_owners)
            // The owners notice gets the exclamation icon, while the taxes and interest notices
            // below use the info icon.
            ContentSection(
                negativeText,
                Modifier.padding(horizontal = 16.dp),
                iconLabel = FontAwesomeIcon.CIRCLE_EXCLAMATION.code
            )
            Spacer(Modifier.height(8.dp))
            val neutralText: String = stringResource(R.string.joint_account_closure_consequences_taxes)
            ContentSection(
                neutralText,
                Modifier.padding(horizontal = 16.dp),
                iconLabel = FontAwesomeIcon.INFO_CIRCLE.code
            )
            Spacer(Modifier.height(8.dp))
            val interestText: String = stringResource(R.string.joint_account_closure_consequences_interest)
            ContentSection(
                interestText,
                Modifier.padding(horizontal = 16.dp),
                iconLabel = FontAwesomeIcon.INFO_CIRCLE.code
            )
            // The weighted spacer takes all height left over in the column, which pushes the
            // button and the final spacer to the bottom.
            Spacer(Modifier.weight(1f, fill = true))
            val modifier = Modifier
                .padding(vertical = AppTheme.shapes.buttonSpacing)
                .defaultMinSize(minHeight = 54.dp)
                .fillMaxWidth()
            // The button shows its loading state while isButtonLoading is true, and a click calls
            // onNextButtonClicked directly.
            ActionButton(
                stringResource(R.string.next),
                modifier,
                viewModel::onNextButtonClicked,
                state.value.isButtonLoading
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}
