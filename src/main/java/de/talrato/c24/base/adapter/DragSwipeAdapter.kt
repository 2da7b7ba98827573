package de.talrato.c24.base.adapter

import android.view.ViewConfiguration
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g0
import androidx.recyclerview.widget.i0
import androidx.recyclerview.widget.k0
import de.c24.bankapp.R

abstract class DragSwipeAdapter(val listener: DragCallback) : BaseDelegateAdapter() {

    fun attachSwipeHelper(recyclerView: RecyclerView) {
        // Builds a new helper on every call. This method never detaches helpers from earlier
        // calls.
        val swipeHelper = k0(
            SwipeDragCallback(this)
        )

        // detach from a previous list first, then hook the helper into the new one
        val attachedRecyclerView = swipeHelper.r
        if (attachedRecyclerView !== recyclerView) {
            val itemTouchListener = swipeHelper.z
            if (attachedRecyclerView != null) {
                attachedRecyclerView.removeItemDecoration(swipeHelper)
                swipeHelper.r.removeOnItemTouchListener(itemTouchListener)
                swipeHelper.r.removeOnChildAttachStateChangeListener(swipeHelper)
                val recoverAnimations = swipeHelper.p
                for (index in recoverAnimations.size - 1 downTo 0) {
                    val recoverAnimation = recoverAnimations[0] as i0
                    recoverAnimation.g.cancel()
                    swipeHelper.m.a(swipeHelper.r, recoverAnimation.e)
                }
                recoverAnimations.clear()
                swipeHelper.w = null
                // A recycled VelocityTracker must not be used again, so the reference is cleared
                // right after recycle.
                val velocityTracker = swipeHelper.t
                if (velocityTracker != null) {
                    velocityTracker.recycle()
                    swipeHelper.t = null
                }
                val gestureListener = swipeHelper.y
                if (gestureListener != null) {
                    gestureListener.a = false
                    swipeHelper.y = null
                }
                if (swipeHelper.x != null) {
                    swipeHelper.x = null
                }
            }
            swipeHelper.r = recyclerView
            val resources = recyclerView.resources
            // getDimension returns pixels, so the escape velocities scale with the density of the
            // new list's resources.
            swipeHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity)
            swipeHelper.g_2 = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity)
            // Touch slop is read from the new list's context, so drags start at that display's
            // platform threshold.
            swipeHelper.q = ViewConfiguration.get(swipeHelper.r.context).scaledTouchSlop
            // The same three registrations are removed in the detach branch above, so a helper is
            // never hooked into two lists.
            swipeHelper.r.addItemDecoration(swipeHelper)
            swipeHelper.r.addOnItemTouchListener(itemTouchListener)
            swipeHelper.r.addOnChildAttachStateChangeListener(swipeHelper)
            swipeHelper.y = g0(swipeHelper)
            // The detector is created only after r points at the new list, because it takes r's
            // context.
            swipeHelper.x = GestureDetectorCompat(swipeHelper.r.context, swipeHelper.y)
        }
    }
}
