/*
 * Acts as the bind block for the onboarding-done item. On every bind, whatever the payloads, it
 * starts the Lottie view's animation through the holder's binding.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateStartPageOnboardingDoneBinding

class OnboardingAnimationBinder(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<*, DelegateStartPageOnboardingDoneBinding>
): (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        delegateBuilder.binding.lottieView.playAnimation()
    }
}
