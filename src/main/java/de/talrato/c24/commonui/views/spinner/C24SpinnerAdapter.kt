package de.talrato.c24.commonui.views.spinner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * An ArrayAdapter whose dropdown rows take their text colours from the owning spinner.
 */
internal class C24SpinnerAdapter : ArrayAdapter<Any> {
    /**
     * Kept so that colours are read live from the spinner rather than copied at construction.
     */
    private val spinner: C24BaseSpinner

    /**
     * Constructor
     *
     * @param spinner  the owning spinner
     * @param context  The current context.
     * @param resource The resource ID for a layout file containing a TextView to use when
     * instantiating views.
     *
     */
    constructor(spinner: C24BaseSpinner, context: Context, @LayoutRes resource: Int) : super(context, resource) {
        this.spinner = spinner
    }

    /**
     * Constructor
     *
     * @param spinner  the owning spinner
     * @param context  The current context.
     * @param resource The resource ID for a layout file containing a TextView to use when
     * instantiating views.
     * @param objects  The objects to represent in the ListView.
     *
     */
    constructor(spinner: C24BaseSpinner, context: Context, @LayoutRes resource: Int, objects: List<Any?>) : super(
        context,
        resource,
        objects
    ) {
        this.spinner = spinner
    }

    /**
     * Constructor
     *
     * @param spinner  the owning spinner
     * @param context  The current context.
     * @param resource The resource ID for a layout file containing a TextView to use when
     * instantiating views.
     * @param objects  The objects to represent in the ListView.
     *
     */
    constructor(spinner: C24BaseSpinner, context: Context, @LayoutRes resource: Int, objects: Array<out Any?>) : super(
        context,
        resource,
        objects
    ) {
        this.spinner = spinner
    }

    /**
     * Constructor
     *
     * @param spinner            the owning spinner
     * @param context            The current context.
     * @param resource           The resource ID for a layout file containing a TextView to use when
     * instantiating views.
     * @param textViewResourceId The id of the TextView within the layout resource to be populated
     *
     */
    constructor(spinner: C24BaseSpinner, context: Context, @LayoutRes resource: Int, @IdRes textViewResourceId: Int) : super(
        context,
        resource,
        textViewResourceId
    ) {
        this.spinner = spinner
    }

    /**
     * Constructor
     *
     * @param spinner            the owning spinner
     * @param context            The current context.
     * @param resource           The resource ID for a layout file containing a TextView to use when
     * instantiating views.
     * @param textViewResourceId The id of the TextView within the layout resource to be populated
     * @param objects            The objects to represent in the ListView.
     *
     */
    constructor(
        spinner: C24BaseSpinner,
        context: Context,
        @LayoutRes resource: Int,
        @IdRes textViewResourceId: Int,
        objects: List<Any?>
    ) : super(context, resource, textViewResourceId, objects) {
        this.spinner = spinner
    }

    /**
     * Constructor
     *
     * @param spinner            the owning spinner
     * @param context            The current context.
     * @param resource           The resource ID for a layout file containing a TextView to use when
     * instantiating views.
     * @param textViewResourceId The id of the TextView within the layout resource to be populated
     * @param objects            The objects to represent in the ListView.
     *
     */
    constructor(
        spinner: C24BaseSpinner,
        context: Context,
        @LayoutRes resource: Int,
        @IdRes textViewResourceId: Int,
        objects: Array<Any?>
    ) : super(context, resource, textViewResourceId, objects) {
        this.spinner = spinner
    }

    /**
     * Colours are read on every call, so a colour changed on the spinner applies to rows bound
     * afterwards. Rows whose root is not a TextView are returned uncoloured.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropdownItem = super.getDropDownView(position, convertView, parent)
        if (dropdownItem is TextView) {
            @ColorInt val firstItemTextColor = spinner.dropdownFirstItemTextColor
            @ColorInt val itemColor = spinner.dropdownItemTextColor
            // Only position 0 uses the first-item colour. With entries [a, b, c], a gets
            // dropdownFirstItemTextColor, while b and c get dropdownItemTextColor.
            val innerTextColor = if (position != 0) itemColor else firstItemTextColor
            dropdownItem.setTextColor(innerTextColor)
        }
        return dropdownItem
    }
}
