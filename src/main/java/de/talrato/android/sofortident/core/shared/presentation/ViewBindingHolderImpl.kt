/*
 * Holds a fragment's view binding and clears it when the observed lifecycle reaches onDestroy, so
 * a later requireBinding fails with a message naming the fragment instead of returning a stale
 * view. initBinding stores the binding, registers this object on the fragment's view lifecycle and
 * records the fragment class name. onDestroy then unregisters the observer and nulls both
 * references.
 */
package de.talrato.android.sofortident.core.shared.presentation

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage

internal class ViewBindingHolderImpl<T : ViewBinding> : ViewBindingHolder<T>, DefaultLifecycleObserver {
    override var binding: T? = null
    var lifecycle: Lifecycle? = null
    private lateinit var fragmentName: String

    override fun initBinding(binding: T, fragment: Fragment?, onBind: (T.() -> Unit)?): View {
        this.binding = binding
        fragment?.viewLifecycleOwner?.lifecycle?.let(::bindToLifeCycle)
        // If no fragment is given, the name is "N/A", and error messages show that instead.
        fragmentName = fragment?.let { it::class.simpleName } ?: FRAGMENT_NAME_NOT_SPECIFIED
        onBind?.invoke(binding)
        return binding.root
    }

    @Suppress("BooleanLiteralArgument")
    override fun bindToLifeCycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    override fun requireBinding(onBind: (T.() -> Unit)?): T {
        // onBind runs on the current binding before the binding is returned.
        return binding?.also { onBind?.invoke(it) }
            ?: error("Accessing binding outside of Fragment lifecycle: $fragmentName")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle?.removeObserver(this)
            ?: run { logCrashReportingMessage("Warn: ${binding!!::class.simpleName} was created without a specified lifecycle owner.") }
        this.lifecycle = null
        binding = null
    }

    private companion object {
        const val FRAGMENT_NAME_NOT_SPECIFIED = "N/A"
    }
}
