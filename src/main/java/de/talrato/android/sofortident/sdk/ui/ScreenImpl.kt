/*
 * Keeps the host activity's action bar title in step with a fragment's view lifecycle. After
 * bindToScreen, each start writes the stored title to the support action bar, or the default
 * string resource if none was set. setTitle stores the value and applies it at once while the
 * fragment is added. The view's destroy event unregisters the observer and drops the fragment.
 */
package de.talrato.android.sofortident.sdk.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import de.talrato.android.sofortident.sdk.R

internal class ScreenImpl : Screen, DefaultLifecycleObserver {

    private var fragment: Fragment? = null
    private var lifecycle: Lifecycle? = null
    private var title: String? = null

    private fun bindToLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    override fun bindToScreen(fragment: Fragment) {
        this.fragment = fragment
        // Call only while the fragment's view exists, since viewLifecycleOwner is unavailable
        // before view creation and after its destruction.
        bindToLifeCycle(fragment.viewLifecycleOwner.lifecycle)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle?.removeObserver(this)
        lifecycle = null

        fragment = null
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        val activity: AppCompatActivity? =
            fragment?.activity as? AppCompatActivity

        activity?.supportActionBar?.let {
            val title = this.title ?: fragment?.getString(R.string.sofortident)
            it.title = title
        }
    }

    override fun setTitle(title: String) {
        this.title = title

        fragment?.let { fragment ->
            if (fragment.isAdded) {
                val activity: AppCompatActivity? =
                    fragment.activity as? AppCompatActivity

                activity?.supportActionBar?.title = title
            }
        }
    }
}
