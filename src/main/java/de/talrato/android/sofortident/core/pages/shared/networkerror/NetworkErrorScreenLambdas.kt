/*
 * Holds composable content for the no-internet screen: three lambdas run inside an
 * AnimatedVisibilityScope to show an image, a title and a message, and two render
 * NetworkErrorScreen, one of them over SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.pages.shared.networkerror

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentGrey
import de.talrato.android.sofortident.sdk.R

/**
 * The receiver scope lets a caller place this inside an animated visibility block.
 */
internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = { Image(painterResource(R.drawable.icon_dog), contentDescription = "Dog image") }

internal val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
            Text(
                stringResource(R.string.sofortident_error_no_internet_dialog_title),
                style = MaterialTheme.typography.displaySmall.copy(color = SofortIdentDarkGrey, textAlign = TextAlign.Center)
            )
        }

/**
 * The message uses a smaller style and a lighter grey than the title, and both are centered.
 */
internal val lambda3: @Composable AnimatedVisibilityScope.() -> Unit = {
            Text(
                stringResource(R.string.sofortident_error_no_internet_dialog_message),
                style = MaterialTheme.typography.titleMedium.copy(color = SofortIdentGrey, textAlign = TextAlign.Center)
            )
        }

/**
 * Calls NetworkErrorScreen without arguments.
 */
internal val lambda4: @Composable () -> Unit = { NetworkErrorScreen() }

/**
 * Reads lambda4 when it is initialized, so lambda4 must stay declared above this line, because
 * top-level values in one file initialize in textual order.
 */
internal val lambda5: @Composable () -> Unit = { SofortIdentBackground(content = lambda4) }
