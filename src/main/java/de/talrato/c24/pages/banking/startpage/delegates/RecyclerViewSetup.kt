/*
 * Prepares the onboarding row's nested RecyclerView once, when the holder is created. It sets a
 * fixed size, attaches page-by-page snapping with a PagerSnapHelper, and then hands the list to
 * the listener.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.recyclerview.widget.PagerSnapHelper
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateStartPageOnboardingBinding

class RecyclerViewSetup(private val listener: RecyclerListener) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        val binding = dsl.binding as DelegateStartPageOnboardingBinding
        val snapHelper = PagerSnapHelper()

        binding.startPageOnboardingRecyclerview.apply {
            setHasFixedSize(true)
            snapHelper.attachToRecyclerView(this)
            // The listener receives the list only after snapping is attached, so anything it
            // configures already sees the helper in place.
            listener.onListBound(this)
        }
    }
}
