/*
 * Lays out the joint-account error screen in a column. The body sits in a padded tile, and a
 * weighted spacer pushes a sticky button to the bottom. Both button actions reach the same
 * listener through small callback classes.
 */
package de.talrato.c24.account.pages.closure.jointAccountError.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ColumnScope.JointAccountErrorBaseContent(listener: JointAccountErrorScreenListener) {
    BasicTile(modifier = Modifier.padding(horizontal = AppTheme.shapes.horizontalSpacing)) {
        with(JointAccountErrorBody) { Content() }
    }
    // Weight 1f takes all leftover height, so the button stays at the bottom however short the
    // body is; this needs the ColumnScope receiver.
    Spacer(modifier = Modifier.weight(1f))
    StickyButton(
        text = stringResource(R.string.account_closure_joint_error_button),
        onClick = PrimaryButtonClick(listener),
        showTextButton = true,
        textButtonLabel = stringResource(R.string.dismiss),
        textButtonOnClick = DismissButtonClick(listener),
    )
}
