package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.internal.Lambda

/**
 * A null text reaches wd.b as an empty string, never as null, so a missing label just renders
 * nothing.
 */
class AmountTextLabel(
    private val text: String?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Composable(composer, changed)

    private fun Composable(composer: Composer, flags: Int) {
        if (flags and 11 == 2 && composer.skipping) composer.skipToGroupEnd() else {
            Text(
                text ?: "",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                TextOverflow.d,
                false,
                1,
                0,
                null,
                null,
                composer,
                0,
                3120,
                120830
            )
        }
    }
}
