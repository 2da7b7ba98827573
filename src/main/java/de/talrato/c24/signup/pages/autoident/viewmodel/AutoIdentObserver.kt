/*
 * Feeds value changes from several LiveData sources into AutoIdentViewModel2's two mediators; the
 * constructor index picks which source an instance serves and how its value is combined.
 */
package de.talrato.c24.signup.pages.autoident.viewmodel

import androidx.lifecycle.Observer
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum

// One observer class for several sources of AutoIdentViewModel2, selected by [i]
class AutoIdentObserver(private val autoIdentViewModel2: AutoIdentViewModel2, private val i: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when(i) {
            // Index 0 takes a Boolean: the terms mediator turns true only when that value is false
            // and the current provider reports an available option, and a null provider gives
            // false.
            0 -> {
                autoIdentViewModel2.termsAcceptedMediator.value =
                    !(t as Boolean) && autoIdentViewModel2.identProviderLiveData.value?.isOptionAvailable() == true
            }
            1 -> {
                autoIdentViewModel2.termsAcceptedMediator.value =
                    (t as IdentStartProvidersEnum).isOptionAvailable() && autoIdentViewModel2.consentChecked.value == true
            }
            // Indexes 2 and above ignore the value apart from the cast, which lets null through
            // only for index 2, and recompute readiness from isIdentRequired.
            2 -> {
                t as Boolean?
                autoIdentViewModel2.readyMediator.value = autoIdentViewModel2.isIdentRequired()
            }
            else -> {
                t as Boolean
                autoIdentViewModel2.readyMediator.value = autoIdentViewModel2.isIdentRequired()
            }
        }
    }
}
