/*
 * Hosts the PocketIcon composable inside a classic Android View, so XML layouts can use it. The
 * constructor reads the icon, tint and pocket type from styled attributes into Compose state
 * holders. setPocketIconData later replaces the data, and Content reads both states inside
 * AppTheme, so any write causes a recomposition.
 */
package de.talrato.c24.commonUiCompose.components.pocketIcon

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.base.ThemeAttributes
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.commonUiCompose.theme.AppTheme

class PocketIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attributeSet, defStyleAttr) {
    /**
     * These are state holders, so writing to them redraws the icon.
     */
    private val pocketIconDataState = mutableStateOf(PocketIconData())
    /**
     * Null means Content falls back to the theme's iconTint.
     */
    private val iconTintState = mutableStateOf<Color?>(null)

    init {
        // Attribute indices: 0 = tint color, 1 = icon, 2 = pocket type
        val typedArray = context.obtainStyledAttributes(attributeSet, ThemeAttributes.attributes)
        // Each attribute is applied through copy, so the other fields keep their values.
        typedArray.getString(1)?.let {
            val iconData = pocketIconDataState.value
            pocketIconDataState.value = iconData.copy(icon = it)
        }

        // Without this attribute the tint state stays null, so the theme tint applies.
        if (typedArray.hasValue(0)) {
            iconTintState.value = Color(
                typedArray.getColor(
                    0,
                    ContextCompat.getColor(context, R.color.backgroundBox),
                ),
            )
        }

        // A missing attribute reads 0, which gives the first declared entry. An index outside the
        // entries gives null and leaves the type as it was.
        PocketType.entries.getOrNull(typedArray.getInt(2, 0))?.let { type ->
            val iconData = pocketIconDataState.value
            pocketIconDataState.value = iconData.copy(type = type)
        }
        // The array is recycled only after every read is done.
        typedArray.recycle()
    }

    fun setPocketIconData(pocketIconData: PocketIconData) {
        // This replaces all of the data, including the icon and type that were read from XML.
        this.pocketIconDataState.value = pocketIconData
    }

    @Composable
    override fun Content() {
        AppTheme {
            val pocketIcon = pocketIconDataState.value
            // The theme tint is resolved here because AppTheme.colors is only available during
            // composition.
            val tintColor = iconTintState.value ?: AppTheme.colors.iconTint
            PocketIcon(
                pocketIconData = pocketIcon,
                tint = tintColor,
            )
        }
    }
}
