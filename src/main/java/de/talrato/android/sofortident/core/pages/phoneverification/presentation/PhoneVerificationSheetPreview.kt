/*
 * A single Compose preview that renders only the circle close icon drawable from the SDK
 * resources, with no content description, for visual checking in the IDE.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.presentation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import de.talrato.android.sofortident.sdk.R

@Preview
@Composable
private fun PhoneVerificationSheetPreview() {
    Image(
        painter = painterResource(id = R.drawable.sofortident_ic_circle_close),
        contentDescription = null,
    )
}
