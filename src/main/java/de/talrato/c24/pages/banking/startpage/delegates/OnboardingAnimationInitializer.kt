/*
 * Sets up the onboarding-done delegate: it attaches an AnimationEndListener so the RefreshListener
 * hears when the animation ends. It then registers OnboardingAnimationBinder so each bind plays
 * it.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateStartPageOnboardingDoneBinding

class OnboardingAnimationInitializer(
    private val callback: RefreshListener
) : (AdapterDelegateViewBindingViewHolder<*, DelegateStartPageOnboardingDoneBinding>) -> Unit {
    override fun invoke(delegateBuilder: AdapterDelegateViewBindingViewHolder<*, DelegateStartPageOnboardingDoneBinding>) {
        val doneListener = AnimationEndListener(callback)
        // Adding the listener here, outside the bind block, keeps repeated binds from stacking
        // extra listeners.
        delegateBuilder.binding.lottieView.addAnimatorListener(doneListener)
        delegateBuilder.bind(OnboardingAnimationBinder(delegateBuilder))
    }
}
