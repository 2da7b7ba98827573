/*
 * Caches a value built on first read and clears it when the fragment's view lifecycle reaches
 * onDestroy, so a read after the view is recreated calls the initializer again. It follows
 * viewLifecycleOwnerLiveData so that it registers with each new view owner.
 */
package de.talrato.c24.base.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Implementation of read-only delegated property which initializes the value lazily on first
 * access and clears the value once the Fragment's view lifecycle object is destroyed.
 */
@PublishedApi
internal class LazyViewLifecycleProperty<T : Any>(
    fragment: Fragment,
    private val initializer: () -> T,
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var value: T? = null
    internal var owner: LifecycleOwner? = null

    init {
        val fragmentLifecycle = fragment.viewLifecycleOwnerLiveData

        // Unregistering from the old owner first means only the latest view lifecycle can clear
        // the value; a null owner leaves it unregistered.
        val observer = Observer<LifecycleOwner> { owner ->
            this.owner?.lifecycle?.removeObserver(this)
            this.owner = owner
            owner?.lifecycle?.addObserver(this)
        }

        fragmentLifecycle.observe(fragment, observer)
    }

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (value != null) return value!!

        val newValue: T = initializer()
        value = newValue
        return newValue
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        value = null
    }
}
