/*
 * A preview-only composable that lays out a sample update screen. It puts a title, the app_update
 * image and a justified body text in a column centered horizontally, spaced with AppTheme
 * spacings.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.Image
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import de.c24.bankapp.R

@Preview
@Composable
internal fun UpdateScreenPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Test title",
            modifier = Modifier.padding(AppTheme.spacings.xxxl),
            style = AppTheme.typography.title
        )
        Image(
            painter = painterResource(id = R.drawable.app_update),
            contentDescription = ""
        )
        // The explicit "\n" breaks force line ends, and Justify spreads the wrapped lines to the
        // full width.
        Text(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc \n" +
                    "imperdiet, turpis vel vulputate efficitur, dolor nisl blandit \n" +
                    "ligula, et tristique risus eros sed justo. Nullam nec justo vel \n" +
                    "velit hendrerit hendrerit. ",
            modifier = Modifier
                .padding(AppTheme.spacings.xxxl),
            style = AppTheme.typography.body2,
            textAlign = TextAlign.Justify
        )
        // The trailing spacer adds height m below the padded body text.
        Spacer(modifier = Modifier.height(AppTheme.spacings.m))
    }
}
