/*
 * Describes one navigation to the profile picture crop destination for the Jetpack Navigation
 * library: actionId selects the route, and arguments carries the photo URI and entry point as
 * string extras. Equality and hashing use both strings, so two actions with the same values are
 * interchangeable.
 */
package de.talrato.c24.pages.profile.main

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToProfilePictureCropAction(val photoUri: String, val entryPoint: String) : NavDirections {
    override val actionId: Int = R.id.action_navigateToProfilePictureCrop

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so a caller that changes one bundle doesn't
            // affect what later reads return.
            val args = Bundle()
            args.putString("photoUri", this.photoUri)
            args.putString("entryPoint", this.entryPoint)
            return args
        }

    override fun toString(): String {
        return ("ActionNavigateToProfilePictureCrop(photoUri="
            + photoUri
            + ", entryPoint="
            + entryPoint
            + ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToProfilePictureCropAction) return false
        if (this.photoUri != other.photoUri) return false
        if (this.entryPoint != other.entryPoint) return false

        return true
    }

    override fun hashCode(): Int {
        var result = photoUri.hashCode()
        result = 31 * result + entryPoint.hashCode()
        return result
    }
}
