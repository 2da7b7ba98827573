package de.talrato.c24.multibanking.utils

import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * Visible wins over invisible. With both flags false the view is GONE and takes no layout space.
 */
fun View.adaptVisibility(shouldBeVisible: Boolean, shouldBeInvisible: Boolean = false) {
    visibility = when {
        shouldBeVisible -> View.VISIBLE
        shouldBeInvisible -> View.INVISIBLE
        else -> View.GONE
    }
}

/**
 * Does nothing if the drawable is not a LayerDrawable, the layer id is not found, or that layer is
 * not Animatable.
 */
fun ImageView.animateDrawableLayer(@IdRes layerId: Int) {
    val drawable = (drawable as? LayerDrawable)?.findDrawableByLayerId(layerId)
    (drawable as? Animatable)?.start()
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Fragment.argNotNull(key: String, defaultValue: T? = null): Lazy<T> = lazy {
    arguments?.get(key) as? T?
        ?: defaultValue
        ?: throw NullPointerException("Fragment argument for key $key was null.")
}

fun dpToPx(dp: Float): Float {
    // Uses the system display density, so 8 dp at density 2.0 gives 16 px.
    return dp * Resources.getSystem().displayMetrics.density
}

/**
 * Helper function to convert a String to an enum entry for a given enum type.
 *
 * @param name The name of the entry to get. If valueOf fails we return null.
 * @return The entry with the specified name. If valueOf fails we return null.
 * */
inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? {
    return try {
        enumValueOf<T>(name)
    } catch (e: IllegalArgumentException) {
        null
    } catch (e: NullPointerException) {
        null
    }
}

fun View.setViewWithChildrenEnabled(enabled: Boolean) {
    this.isEnabled = enabled
    if (this is ViewGroup) {
        // Recurses into every descendant, so a whole subtree is enabled or disabled together.
        for (i in 0 until childCount) {
            getChildAt(i).setViewWithChildrenEnabled(enabled)
        }
    }
}

/** Turns a `when` statement into an expression so that the compiler checks it for exhaustiveness. */
internal val <T> T.exhaustive: T
    get() = this
