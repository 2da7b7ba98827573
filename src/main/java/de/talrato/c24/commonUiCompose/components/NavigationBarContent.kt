/*
 * Stores every argument of a NavigationUtils2.navigationBar call, including two changed-flag words
 * and a defaults mask, so that Compose can re-run that call with the composer passed at restart.
 * Fields are forwarded positionally in declaration order.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import de.talrato.c24.base.navigation.NavigationUtils2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes [NavigationUtils2.navigationBar] with the captured arguments.
 */
class NavigationBarContent(
    private val title: String,
    private val containerColor: Long,
    private val onBackClick: () -> Unit,
    private val modifier: Modifier,
    private val contentPadding: TitleDesignData,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val isSelected: Boolean,
    private val leadingIcon: ImageVector,
    private val label: String,
    private val contentColor: Color?,
    private val disabledColor: Color?,
    private val trailingIcon: ImageVector,
    private val onActionClick: () -> Unit,
    private val showDivider: Boolean,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Only the first flag word is forced with the lowest bit; the second goes through
     * updateChangedFlags unaltered, and defaults pass as captured. The changed argument of invoke
     * is ignored. Reordering fields or arguments would hand values to the wrong parameters.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // the first changed flags are forced with bit 1 on restart
        NavigationUtils2.navigationBar(
            title,
            containerColor,
            onBackClick,
            modifier,
            contentPadding,
            isEnabled,
            isVisible,
            isSelected,
            leadingIcon,
            label,
            contentColor,
            disabledColor,
            trailingIcon,
            onActionClick,
            showDivider,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaults,
        )
    }
}
