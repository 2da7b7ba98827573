package de.talrato.c24.commonui.views.bottomSheetHandle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.talrato.c24.commonui.databinding.BottomSheetGrappleBinding

/**
 *
 * [FrameLayout] containing a view to display the grapple of a bottom sheet.
 *
 * @param context The context the view is running in, through which it can
 * access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * This value may be null.
 * @param defStyleAttr An attribute in the current theme that contains a
 * reference to a style resource that supplies default values for
 * the view. Can be 0 to not look for defaults.
 */
class BottomSheetGrappleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout's children are attached straight to this FrameLayout. The binding is dropped
     * because nothing reads from it after inflation.
     */
    init {
        BottomSheetGrappleBinding.inflate(LayoutInflater.from(context), this)
    }
}
