package de.talrato.c24.commonui.views.bottomSheetBehavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.JvmOverloads

/**
 * A custom `BottomSheetBehavior`.
 *
 * Note: The belows steps are customised from the original material design implementation of
 * [BottomSheetBehavior.onLayoutChild]:
 *
 * 1. the bottom sheet will initially be laid out in the expanded state and not the collapsed state.
 */
@Suppress("unused")
public class ExpandedBottomSheetBehavior<V : View> @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomSheetBehavior<V>(context, attrs) {

    /**
     * This is cleared after the first layout, so later layouts keep whatever state has been set
     * since.
     */
    private var expandOnFirstLayout = true

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // Super runs first so the sheet gets its standard layout before it is switched to
        // expanded.
        val result = super.onLayoutChild(parent, child, layoutDirection)

        if (expandOnFirstLayout) {
            state = STATE_EXPANDED // 1.
            expandOnFirstLayout = false
        }

        return result
    }

    companion object
}
