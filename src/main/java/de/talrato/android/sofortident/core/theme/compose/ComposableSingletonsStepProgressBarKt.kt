/*
 * Holds a composable lambda that stacks a StepProgressBar above three lines of placeholder text in
 * SofortIdentDarkGrey. A second lambda draws that column over SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsStepProgressBarKt {
    internal val lambda1: @Composable () -> Unit = {
            Column(modifier = Modifier
                .padding(16.dp)
                .fillMaxSize()) {
                // The bar's state comes from rememberStepProgressState with the arguments 5 and 2,
                // and is created while this lambda composes.
                StepProgressBar(Modifier, state = rememberStepProgressState(5, 2))
                // The spacer puts 16 dp between the bar and the text lines below it.
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = "Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum",
                    color = SofortIdentDarkGrey)
                Text(text = "Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum",
                    color = SofortIdentDarkGrey)
                Text(text = "Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum",
                    color = SofortIdentDarkGrey)
            }
        }
    internal val lambda2: @Composable () -> Unit = {
        SofortIdentBackground { lambda1.invoke() }
    }
}
