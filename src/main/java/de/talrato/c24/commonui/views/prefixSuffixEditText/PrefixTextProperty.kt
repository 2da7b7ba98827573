package de.talrato.c24.commonui.views.prefixSuffixEditText

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable property that uses the parent as an observer
 * Triggers update of the Rect dimensions, used to set the Padding correctly
 *
 * @constructor
 *
 * @param initialValue the initial value
 * @param drawable the parent, used to call the drawable methods on changes
 */
class PrefixTextProperty(initialValue: String, private val drawable: PrefixDrawable) :
    ObservableProperty<String>(initialValue) {
    /**
     * Runs after every assignment, even when the value is unchanged.
     */
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        with(drawable) {
            // Bounds come from the current paint, so they change if the paint is replaced before
            // the next text change.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            invalidateSelf()
        }
    }
}
