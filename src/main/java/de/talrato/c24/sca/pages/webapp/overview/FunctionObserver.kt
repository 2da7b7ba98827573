package de.talrato.c24.sca.pages.webapp.overview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a plain function to an Observer, comparing instances by the wrapped function.
class FunctionObserver(private val function : (Any?) -> Unit) : Observer<Any?>, FunctionAdapter
{
	override fun onChanged( value : Any? ) = function( value )

	override fun equals( other : Any? ) : Boolean
	{
		// Any Observer that is also a FunctionAdapter over the same function counts as equal, and
		// hashCode agrees with this.
		return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
	}

	override fun getFunctionDelegate(): Function<*> = function

	override fun hashCode() : Int = function.hashCode()
}
