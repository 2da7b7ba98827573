package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.DynamicTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.padding

class TransactionCardText(
    val padding: Float,
    val label: String,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(card: ColumnScope, composer: Composer, i: Int) {
        // 0x51 keeps bits 0, 4 and 6. Only a result of 16 (bit 4 set, bits 0 and 6 clear),
        // together with a skipping composer, lets the text keep its previous output.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val style = DynamicTheme.typography(composer).bodySmallMedium
            // The mask 13 is binary 1101: the first, third and fourth padding values stay at their
            // defaults, and only the second one takes the caller's padding.
            val modifier = (Modifier.fillMaxWidth(1.0f).padding(
                    horizontal = DynamicTheme.dimensions(composer).horizontalPadding
                )).padding(
                top = padding
            )
            Text(
                label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65532,
            )
        }
    }
}
