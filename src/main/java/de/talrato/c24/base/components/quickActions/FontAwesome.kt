/*
 * A quick action shown as a FontAwesome icon, centered unless another alignment is passed.
 */
package de.talrato.c24.base.components.quickActions

import androidx.compose.ui.Alignment
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class FontAwesome(val icon: FontAwesomeIcon, override val alignment: Alignment = Alignment.Center) : QuickAction()
