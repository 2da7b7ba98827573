/*
 * Builds the info screen body as a composable lambda with a ColumnScope receiver. The caller
 * supplies the Column, which lets the content use column-only modifiers such as align and weight.
 * The only interaction, the button, goes directly to the callbacks object's onConfirmClicked.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent

/**
 * Body of the name change info screen: title section, passport image
 * and a full-width button that continues to the next step.
 */
internal fun EditNameScreenContent(callbacks: EditNameScreenCallbacks): @Composable ColumnScope.() -> Unit {
    // Nothing is composed here, because the block runs only when a Column invokes it. The weighted
    // Spacer takes up the leftover height, so the title and image stay at the top and the button
    // sits at the bottom. This works only when the parent Column has a bounded height.
    val block: @Composable ColumnScope.() -> Unit = {
        TitleSectionComponent(
            title = stringResource(id = R.string.profile_settings_change_name_info_title),
            description =
            stringResource(
                id = R.string.profile_settings_change_name_info_description,
            ),
        )

        Image(
            painter = painterResource(id = R.drawable.img_passport_new),
            contentDescription = stringResource(
                id = R.string.profile_settings_change_name_info_passport_image,
            ),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(48.dp),
        )

        Spacer(modifier = Modifier.weight(1f))

        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.next),
            onClick = callbacks::onConfirmClicked,
        )
    }
    // Returning the block instead of calling it leaves the caller to choose the Column, along with
    // its padding and arrangement.
    return block
}
