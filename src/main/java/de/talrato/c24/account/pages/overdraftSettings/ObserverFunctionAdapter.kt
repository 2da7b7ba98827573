/*
 * Adapts a Kotlin function to a lifecycle Observer. equals and hashCode delegate to the wrapped
 * function, so two adapters around the same function compare equal.
 */
package de.talrato.c24.account.pages.overdraftSettings

class ObserverFunctionAdapter(private val function: kotlin.Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter
{
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean
    {
        // Equality holds only against objects that are both an Observer and a FunctionAdapter with
        // an equal delegate.
        if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter)
        {
            return function == other.getFunctionDelegate()
        }
        else
        {
            return false
        }
    }

    override fun hashCode(): Int
    {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) = function(value)
}
