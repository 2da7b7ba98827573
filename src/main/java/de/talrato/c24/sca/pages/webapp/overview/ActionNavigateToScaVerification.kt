/*
 * Builds navigation directions to the SCA verification destination, carrying an optional reference
 * and entry point. Each read of arguments makes a new Bundle and stores the entry point as
 * Parcelable or Serializable, depending on which one StrongCustomerAuthenticationEntryPoint
 * implements; if it implements neither, the entry point is left out.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable

data class ActionNavigateToScaVerification(val reference : String? = null,
										   val entryPoint : StrongCustomerAuthenticationEntryPoint? = null) : NavDirections
{
	override val actionId : Int = R.id.action_navigateToScaVerification

	override val arguments : Bundle
		get()
		{
			val bundle = Bundle()
			bundle.putString( "reference", reference )
			if ( Parcelable::class.java.isAssignableFrom( StrongCustomerAuthenticationEntryPoint::class.java))
			{
				bundle.putParcelable( "entryPoint", entryPoint as Parcelable? )
			} else if ( Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java))
			{
				bundle.putSerializable("entryPoint", entryPoint as Serializable? )
			}
			return bundle
		}
}
