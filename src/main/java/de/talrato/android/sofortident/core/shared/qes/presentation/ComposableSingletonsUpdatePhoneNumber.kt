/*
 * Supplies fixed composable lambdas for the phone-number update UI: a close image, a silver-gray
 * clear icon, and UpdatePhoneNumberContent filled with "123". `lambda-4` draws `lambda-3` on
 * SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentSilverGray
import de.talrato.android.sofortident.sdk.R

@Suppress("ClassName")
internal object ComposableSingletonsUpdatePhoneNumber {
    /**
     * A null contentDescription leaves the image without an accessibility label.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.sofortident_ic_circle_close),
            contentDescription = null,
        )
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Clear,
            "",
            tint = SofortIdentSilverGray,
        )
    }
    /**
     * The change handler ignores input and the value is fixed, so typed edits are dropped and the
     * field keeps showing "123".
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        UpdatePhoneNumberContent(
            value = TextFieldValue("123"),
            onValueChange = {},
        )
    }
    /**
     * `lambda-3` is read at composition time, so this lambda draws whatever `lambda-3` holds then.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        SofortIdentBackground(content = `lambda-3`)
    }
}
