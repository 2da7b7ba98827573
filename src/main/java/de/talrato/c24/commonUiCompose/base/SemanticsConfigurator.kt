/*
 * Sets a single semantics flag on whatever node this is applied to.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Applies a semantics property to the receiver.
 */
object SemanticsConfigurator : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Lets UI Automator find nodes by their test tags, which are exposed as resource ids.
        receiver.testTagsAsResourceId = true
    }
}
