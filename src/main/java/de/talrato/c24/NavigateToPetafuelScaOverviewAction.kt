/*
 * Navigation directions to the Petafuel SCA overview destination, passing a reference string and
 * an entry point value in the argument bundle.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable

data class NavigateToPetafuelScaOverviewAction(
    val reference: String,
    val entryPoint: StrongCustomerAuthenticationEntryPoint,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPetafuelScaOverviewFragment

    /**
     * Each read builds a fresh Bundle: the reference goes in first, then the entry point.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putString("reference", reference)
                // StrongCustomerAuthenticationEntryPoint is checked as a class, not per value. If
                // it implements Parcelable it is stored as Parcelable, otherwise as Serializable.
                // With neither, reading arguments throws UnsupportedOperationException and the
                // caller never receives the bundle.
                if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                    putParcelable("entryPoint", this@NavigateToPetafuelScaOverviewAction.entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                    putSerializable("entryPoint", this@NavigateToPetafuelScaOverviewAction.entryPoint as Serializable)
                } else {
                    throw UnsupportedOperationException(StrongCustomerAuthenticationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

    override fun toString(): String =
        "ActionNavigateToPetafuelScaOverviewFragment(reference=$reference, entryPoint=$entryPoint)"
}
