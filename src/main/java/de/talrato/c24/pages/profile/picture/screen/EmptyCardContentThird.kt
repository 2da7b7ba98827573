package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * Empty slot content: invoke ignores all arguments and emits nothing.
 */
object EmptyCardContentThird : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {}
}
