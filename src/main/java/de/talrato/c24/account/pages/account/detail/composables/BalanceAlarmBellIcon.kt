/*
 * Draws the balance alarm bell and, while it is active, rotates it by an angle that a shake
 * coroutine keeps writing into remembered state.
 */
package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The balance alarm bell. While [isActive] is true it shakes ([ShakeAnimationCoroutine]); otherwise
 * it stands still.
 */
@Composable
fun BalanceAlarmBellIcon(modifier: Modifier = Modifier, isActive: Boolean) {
    // The rotation angle shared with ShakeAnimationCoroutine; remembered so it survives
    // recomposition, starting upright at 0.
    val offsetState = remember { mutableFloatStateOf(0f) }
    if (isActive) {
        // Keyed on Unit, the effect starts once when isActive turns true and is cancelled when it
        // turns false and this branch leaves composition.
        LaunchedEffect(Unit) { ShakeAnimationCoroutine(offsetState).invoke(this) }
    }
    Icon(
        painter = painterResource(R.drawable.ic_alarm),
        contentDescription = null,
        modifier = modifier.rotate(offsetState.floatValue),
        tint = AppTheme.colors.icon,
    )
}
