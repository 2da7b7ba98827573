/*
 * Rebuilds WebAppScaOverviewFragmentArgs from a Bundle by checking reference, then entryPoint,
 * then endDate. All three keys must be present, or an IllegalArgumentException names the first
 * missing one. Reference and entryPoint must also be non-null, while endDate may hold null.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable
import java.util.Date

object WebAppScaOverviewFragmentArgsFactory
{
	@JvmStatic
	fun fromBundle( bundle : Bundle) : WebAppScaOverviewFragmentArgs
	{
		// The class loader is set before any read so that custom Parcelable values such as the
		// entry point can be restored from the bundle.
		bundle.classLoader = de.talrato.c24.sca.pages.webapp.overview.WebAppScaOverviewFragmentArgs::class.java.classLoader
		val __reference : String?
		if ( bundle.containsKey( "reference" ) )
		{
			__reference = bundle.getString( "reference" )
			if ( __reference == null )
			{
				throw IllegalArgumentException( "Argument \"reference\" is marked as non-null but was passed a null value." )
			}
		}
		else
		{
			throw IllegalArgumentException( "Required argument \"reference\" is missing and does not have an android:defaultValue" )
		}
		val __entryPoint : StrongCustomerAuthenticationEntryPoint?
		if ( bundle.containsKey( "entryPoint" ) )
		{
			// The type check gives the same answer on every call. The value is then read untyped
			// and cast, so a value of another type under this key fails with a ClassCastException.
			if ( Parcelable::class.java.isAssignableFrom( StrongCustomerAuthenticationEntryPoint::class.java) ||
					 Serializable::class.java.isAssignableFrom( StrongCustomerAuthenticationEntryPoint::class.java))
			{
				__entryPoint = bundle.get( "entryPoint" ) as StrongCustomerAuthenticationEntryPoint?
			}
			else
			{
				throw UnsupportedOperationException(
						StrongCustomerAuthenticationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum." )
			}
			if ( __entryPoint == null )
			{
				throw IllegalArgumentException( "Argument \"entryPoint\" is marked as non-null but was passed a null value." )
			}
		}
		else
		{
			throw IllegalArgumentException( "Required argument \"entryPoint\" is missing and does not have an android:defaultValue" )
		}
		val __endDate : Date?
		if ( bundle.containsKey( "endDate" ) )
		{
			// Date is Serializable, so this branch always reads the value; a key that is present
			// but holds null yields a null endDate instead of an error.
			if ( Parcelable::class.java.isAssignableFrom( Date::class.java) ||
					 Serializable::class.java.isAssignableFrom( Date::class.java))
			{
				__endDate = bundle.get( "endDate" ) as Date?
			}
			else
			{
				throw UnsupportedOperationException(
						Date::class.java.name + " must implement Parcelable or Serializable or must be an Enum." )
			}
		}
		else
		{
			throw IllegalArgumentException( "Required argument \"endDate\" is missing and does not have an android:defaultValue" )
		}
		return WebAppScaOverviewFragmentArgs( __reference, __entryPoint, __endDate )
	}
}
