/*
 * Rebuilds the loading fragment's navigation arguments from a Bundle, reading an optional
 * identStartResponse entry.
 */
package de.talrato.c24.pages.residentpermitupdateident

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import java.io.Serializable

object ArgsCompanion {
    fun fromBundle(bundle: Bundle): ResidentPermitUpdateIdentLoadingFragmentArgs {
      // The class loader is set first so the Bundle can unmarshal the app's own classes.
      bundle.setClassLoader(ResidentPermitUpdateIdentLoadingFragmentArgs::class.java.classLoader)
      var _identStartResponse : IdentStartResponse? = null
      // A missing key is not an error; the argument just stays null.
      if (bundle.containsKey("identStartResponse")) {
        // The type check runs only when the key is present. A type that is neither Parcelable nor
        // Serializable makes it throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(IdentStartResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentStartResponse::class.java)) {
          _identStartResponse = bundle.get("identStartResponse") as IdentStartResponse?
        } else {
          throw kotlin.UnsupportedOperationException(IdentStartResponse::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return ResidentPermitUpdateIdentLoadingFragmentArgs(_identStartResponse)
    }

}
