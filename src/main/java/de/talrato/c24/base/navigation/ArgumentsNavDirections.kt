package de.talrato.c24.base.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action with its arguments, as the holders of the generated directions build it.
 */
data class ArgumentsNavDirections(
    override val actionId: Int,
    override val arguments: Bundle,
) : NavDirections
