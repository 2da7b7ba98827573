package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * How a shake looks (see Modifier.shakeOn): [iterations] swings at spring stiffness [intensity];
 * each swing rotates, scales and moves the element by the given amounts (rotations in degrees,
 * translations in pixels) to one side and back. The defaults leave a property untouched.
 */
data class ShakeConfig(
    val iterations: Int,
    val intensity: Float = 100_000f,
    val rotate: Float = 0f,
    val rotateX: Float = 0f,
    val rotateY: Float = 0f,
    val scaleX: Float = 0f,
    val scaleY: Float = 0f,
    val translateX: Float = 0f,
    val translateY: Float = 0f,
    val trigger: Long = System.currentTimeMillis(),
)

/**
 * Starts shakes: each [shake] call sets a new config (a new [ShakeConfig.trigger] makes even an
 * equal config a new value), which restarts the animation of Modifier.shakeOn.
 */
class ShakeController {
    var shakeConfig: ShakeConfig? by mutableStateOf(null)
        private set

    fun shake(shakeConfig: ShakeConfig) {
        this.shakeConfig = shakeConfig.copy(trigger = System.currentTimeMillis())
    }
}
