package de.talrato.android.sofortident.core.shared.presentation

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

/**
 * A delegate for a view binding to be used in a fragment, so that you don't have to handle
 * the view binding lifecycle in your fragment
 *
 * Use `initBinding` to store the created binding from the `onCreateView` function. This will wrap your
 * binding in a lifecycle aware caller to ensure the binding does not access the UI elements when
 * destroyed
 *
 * Use `requireBinding` to retrieve the ViewBinding in your other view functions
 */
internal interface ViewBindingHolder<T : ViewBinding> {
    /**
     * Null until initBinding and again once the bound lifecycle is destroyed.
     */
    val binding: T?

    fun initBinding(binding: T, fragment: Fragment?, onBind: (T.() -> Unit)?): View
    /**
     * Throws when no binding is held; onBind runs before the binding is returned.
     */
    fun requireBinding(onBind: (T.() -> Unit)? = null): T

    fun bindToLifeCycle(lifecycle: Lifecycle)
}
