/*
 * A no-argument handler that starts the rotation toggle in the given coroutine scope, so a click
 * can start a suspending animation.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ToggleAnimationLaunchLambda(
    val scope: CoroutineScope,
    val rotation: Animatable<Float, AnimationVector1D>,
    val expanded: Boolean,
    val onToggle: (Boolean) -> Unit,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // Each call launches a new coroutine and uses the expanded value captured when this object
        // was built.
        scope.launch {
            ToggleRotationAnimation(
                rotation,
                expanded,
                onToggle
            )
        }
    }
}
