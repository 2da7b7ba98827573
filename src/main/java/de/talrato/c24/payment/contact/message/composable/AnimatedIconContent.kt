package de.talrato.c24.payment.contact.message.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Lambda implementation for animated icon content
 */
// Lambda implementation for animated icon content
private object AnimatedIconContent : @Composable() AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        NavigationUtils2.ActionIconComposable(
            icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.GIF.code),
            tint = Color.LightGray,
            enabled = false,
            size = 56.dp
        )
    }
}
