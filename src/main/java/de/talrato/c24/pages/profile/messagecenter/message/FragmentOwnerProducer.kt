/*
 * Hands back the same fragment on every call, for APIs that want an owner producer.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) :
    Function0<Fragment?> {

    override fun invoke(): Fragment? = fragment
}
