/*
 * Casts the producer's result to an owner, and a null or non-owner result makes the cast throw.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.scan

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
