/*
 * Draws a green rounded card holding a white 24 dp icon next to a short white message, for use as
 * snackbar content; the caller supplies both the text and the drawable resource id.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentGreen

@Composable
fun QesSnackBar(
    message: String,
    @DrawableRes icon: Int
) {
    // The 8 dp bottom padding sits outside the card and spaces it from whatever lies below, while
    // the 5 dp elevation gives it a shadow over the content beneath.
    Card(
        modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, 8.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = SofortIdentGreen),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ) {
        Row(modifier = Modifier.padding(12.dp, 8.dp, 12.dp, 8.dp)) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the message.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.White
            )

            Spacer(modifier = Modifier.width(16.dp))

            // A fixed 12 sp size with a 20 sp line height is set here directly rather than taken
            // from MaterialTheme typography.
            Text(
                message,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    lineHeight = 20.sp
                )
            )
        }
    }
}

@Preview
@Composable
fun QesSnackBarPreview() {
    SofortIdentTheme {
    }
}
