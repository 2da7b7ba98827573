package de.talrato.c24.loan.pages.insurance.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Round arrow button at the end of an insurance row; [backgroundColor] is the packed colour value
 * of the circle behind the arrow (transparent by default).
 */
@Composable
fun InsuranceArrowButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Long = Color.Transparent.value.toLong(),
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.background(Color(backgroundColor.toULong()), CircleShape),
        enabled = enabled,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_forward),
            contentDescription = null,
            tint = AppTheme.colors.primary,
        )
    }
}
