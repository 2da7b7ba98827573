package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun RotationCollectorCoroutine(angleDeg: Float, animatedAngle: MutableFloatState) {
    snapshotFlow { angleDeg }
        .collectLatest { targetAngle ->
            // Take the shorter way round by wrapping a delta beyond 180° into the range -180°..180°
            var delta = targetAngle - animatedAngle.floatValue
            while (delta > 180f) delta -= 360f
            while (delta < -180f) delta += 360f

            // Add the delta to current angle
            animatedAngle.floatValue = animatedAngle.floatValue + delta
        }
}
