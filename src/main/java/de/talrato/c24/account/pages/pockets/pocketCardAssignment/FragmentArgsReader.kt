/*
 * Turns a navigation argument Bundle into PocketCardAssignmentFragmentArgs, checking each key
 * before reading it. pocketNumber and pocketType are required and must be non-null; a missing key
 * or a null value throws IllegalArgumentException naming the argument. showAllCards is optional.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.pockets.enums.PocketType
import java.io.Serializable

internal object FragmentArgsReader {

    fun parseArgs(bundle: Bundle): PocketCardAssignmentFragmentArgs {
        // The class loader is set first so the stored PocketType value can be rebuilt when the
        // bundle is read.
        bundle.classLoader = PocketCardAssignmentFragmentArgs::class.java.classLoader
        val pocketNumber: String?
        if (bundle.containsKey("pocketNumber")) {
            pocketNumber = bundle.getString("pocketNumber")
            if (pocketNumber == null)
                throw IllegalArgumentException("Argument \"pocketNumber\" is marked as non-null but was passed a null value.")
        } else
            throw IllegalArgumentException("Required argument \"pocketNumber\" is missing and does not have an android:defaultValue")
        val pocketType: PocketType?
        if (bundle.containsKey("pocketType")) {
            // PocketType is read as a plain stored value, so it must be Parcelable or
            // Serializable; an enum passes because every Kotlin enum is Serializable.
            if (!Parcelable::class.java.isAssignableFrom(PocketType::class.java) &&
                !Serializable::class.java.isAssignableFrom(PocketType::class.java)
            )
                throw UnsupportedOperationException(PocketType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            pocketType = bundle["pocketType"] as PocketType?
            if (pocketType == null)
                throw IllegalArgumentException("Argument \"pocketType\" is marked as non-null but was passed a null value.")
        } else
            throw IllegalArgumentException("Required argument \"pocketType\" is missing and does not have an android:defaultValue")
        // A missing key yields true, the same default the args class declares; a stored false is
        // kept as false.
        val showAllCards: Boolean =
            if (bundle.containsKey("showAllCards"))
                bundle.getBoolean("showAllCards")
            else true
        return PocketCardAssignmentFragmentArgs(pocketNumber, pocketType, showAllCards)
    }
}
