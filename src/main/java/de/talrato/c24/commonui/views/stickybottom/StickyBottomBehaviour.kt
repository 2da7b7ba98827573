/*
 * Coordinator behaviour that keeps scrolling content clear of a sticky bottom bar. It declares a
 * dependency on any StickyBottomLayout sibling. When that bar changes, it either pads the scroll
 * content by the bar's height or adds an item decoration to a list. All other cases fall back to
 * the app bar scrolling behaviour.
 */
package de.talrato.c24.commonui.views.stickybottom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

class StickyBottomBehaviour @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    AppBarLayout.ScrollingViewBehavior(context, attributeSet) {

    /**
     * The superclass check is kept, so the child still follows an app bar as well as the sticky
     * bar.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is StickyBottomLayout || super.layoutDependsOn(parent, child, dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return when {
            // For example, with a bar 120 px tall and a scroll view bottom padding of 16 px, the
            // scroll view's first child gets 136 px bottom padding, so its last content can scroll
            // above the bar; first() throws if the scroll view has no child.
            dependency is StickyBottomLayout && child is NestedScrollView -> {
                child.children.first().setPadding(
                    child.paddingStart,
                    child.paddingTop,
                    child.paddingEnd,
                    child.paddingBottom + dependency.height
                )
                true
            }

            dependency is StickyBottomLayout && child is ViewGroup -> {
                // Only direct children are searched, and the first RecyclerView or
                // NestedScrollView in child order wins.
                when (val scrollingView = child.children.firstOrNull { it is RecyclerView || it is NestedScrollView }) {
                    is RecyclerView -> {
                        scrollingView.addItemDecoration(StickyBottomItemDecoration(dependency))
                        super.onDependentViewChanged(parent, child, dependency)
                    }

                    is NestedScrollView -> {
                        // Here the padding values come from the outer group, not from the nested
                        // scroll view itself.
                        scrollingView.children.first().setPadding(
                            child.paddingStart,
                            child.paddingTop,
                            child.paddingEnd,
                            child.paddingBottom + dependency.height
                        )
                        // Returning true tells the coordinator that the child's layout changed.
                        true
                    }

                    else -> super.onDependentViewChanged(parent, child, dependency)
                }
            }

            else -> super.onDependentViewChanged(parent, child, dependency)
        }
    }
}
