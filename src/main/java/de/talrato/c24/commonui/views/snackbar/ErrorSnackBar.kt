/*
 * Builds an error snackbar from any view in a hierarchy. It walks up the parents to find a host
 * layout, inflates a C24SnackBarView as content and wraps it in a BaseTransientBottomBar themed
 * with the error snackbar style. The same view is passed as both the content and the
 * ContentViewCallback.
 */
package de.talrato.c24.commonui.views.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import de.c24.bankapp.R
import timber.log.Timber

public class ErrorSnackBar(
    context: Context,
    parent: ViewGroup,
    content: C24SnackBarView
) : BaseTransientBottomBar<ErrorSnackBar>(context, parent, content, content) {

    companion object {
        fun makeErrorSnackBar(
            view: View,
            title: String?,
            message: String,
            duration: Int
        ): ErrorSnackBar? {
            // A CoordinatorLayout or the window's content FrameLayout ends the walk, while any
            // other FrameLayout is remembered and the walk continues. For a view inside
            // FrameLayout A, inside a LinearLayout, inside the content frame, the result is the
            // content frame.
            var parent: ViewGroup? = null
            var currentView: View? = view
            while (currentView != null) {
                when (currentView) {
                    is CoordinatorLayout -> {
                        parent = currentView
                        break
                    }
                    is FrameLayout -> {
                        if (currentView.id == android.R.id.content) {
                            parent = currentView
                            break
                        } else {
                            parent = currentView
                        }
                    }
                }
                currentView = (currentView.parent as? View)
            }

            // Returns null rather than throwing when the walk finds neither a CoordinatorLayout
            // nor any FrameLayout.
            if (parent == null) {
                Timber.d("No suitable parent found from the given view. Please provide a valid view.")
                return null
            }

            val customView = LayoutInflater.from(view.context)
                .inflate(R.layout.snackbar_view, parent, false) as C24SnackBarView
            customView.title = title
            customView.message = message

            return ErrorSnackBar(ContextThemeWrapper(view.context, R.style.C24ErrorSnackbarTheme), parent, customView)
                .setDuration(duration)
                .apply {
                    // The negative translation lifts the bar above its resting position by the d2
                    // dimension.
                    this.view.translationY =
                        -context.resources.getDimensionPixelSize(
                            R.dimen.d2
                        ).toFloat()
                }
        }
    }
}
