/*
 * Spinner that reads its dropdown colours, background, enabled state and entries from XML
 * attributes, and builds a C24SpinnerAdapter whenever entries are set. The adapter reads the two
 * colour fields from the spinner when it draws dropdown rows, giving the first row its own colour.
 * All touches go through a GestureDetector, so a single tap reaches performClick and, while the
 * spinner is enabled, opens the list.
 */
package de.talrato.c24.commonui.views.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import de.c24.bankapp.R

open class C24BaseSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    @ColorInt
    var dropdownItemTextColor: Int = ContextCompat.getColor(context, R.color.iconized_item_text)

    @ColorInt
    var dropdownFirstItemTextColor: Int = ContextCompat.getColor(context, R.color.fontSecondary)

    /**
     * Both layout fields are read only when setEntries builds an adapter, so changing them affects
     * later calls and not an adapter already set.
     */
    @LayoutRes
    var spinnerItemLayout: Int = R.layout.c24_iconized_simple_spinner_item

    @LayoutRes
    var dropdownItemLayout: Int = R.layout.c24_iconized_simple_spinner_dropdown_item

    private val gestureDetector = GestureDetector(context, SpinnerGestureListener(this))

    init {
        var backgroundDrawable: Drawable? = null

        attrs?.let {
            // TypeArray to retrieve requires ascending sorted order
            val attributesToRetrieveSorted = intArrayOf(
                R.attr.dropdownItemTextColor,
                R.attr.dropdownFirstItemTextColor,
                android.R.attr.background,
                android.R.attr.enabled
            )
            // obtainStyledAttributes expects ascending ids. After sorting, index i no longer
            // follows the declaration order, which is why the loop below matches each value by its
            // id rather than by its position.
            attributesToRetrieveSorted.sort()

            // get the values for our defined attributes above
            context.obtainStyledAttributes(it, attributesToRetrieveSorted)
                .apply {
                    for (i in attributesToRetrieveSorted.indices) {
                        // no value at this index
                        if (!hasValue(i)) continue

                        val attrKey = attributesToRetrieveSorted[i]

                        // store retrieved value
                        when (attrKey) {
                            R.attr.dropdownItemTextColor ->
                                dropdownItemTextColor = getColor(i, dropdownItemTextColor)
                            R.attr.dropdownFirstItemTextColor ->
                                dropdownFirstItemTextColor = getColor(i, dropdownFirstItemTextColor)
                            android.R.attr.background ->
                                backgroundDrawable = getDrawable(i)
                            android.R.attr.enabled ->
                                isEnabled = getBoolean(i, false)
                        }
                    }

                    recycle()
                }
        }

        // inline values from entries
        attrs?.let {
            val attributeToRetrieve = intArrayOf(android.R.attr.entries)
            context.obtainStyledAttributes(it, attributeToRetrieve).apply {
                if (hasValue(0) && android.R.attr.entries == attributeToRetrieve[0]) {
                    // Entries from XML are passed to setEntries during construction, so they use
                    // the default item layouts, because the field initializers above have run and
                    // nothing can have changed them yet.
                    setEntries(getTextArray(0))
                }
                recycle()
            }
        }

        // A declared background wins; otherwise spinner_bg is set, so this assignment always
        // replaces whatever background the base class applied.
        background = backgroundDrawable ?: ContextCompat.getDrawable(context, R.drawable.spinner_bg)
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    /**
     * A null argument leaves the current adapter in place; otherwise each call installs a new
     * adapter that replaces the old one.
     */
    fun setEntries(entries: Array<out Any?>?) {
        entries?.let {
            val adapter = C24SpinnerAdapter(
                this,
                context,
                spinnerItemLayout,
                it
            )
            adapter.setDropDownViewResource(dropdownItemLayout)
            setAdapter(adapter)
        }
    }

    /**
     * Same as the array overload, for lists.
     */
    fun setEntries(entries: List<*>?) {
        entries?.let {
            val adapter = C24SpinnerAdapter(
                this,
                context,
                spinnerItemLayout,
                it
            )
            adapter.setDropDownViewResource(dropdownItemLayout)
            setAdapter(adapter)
        }
    }
}
