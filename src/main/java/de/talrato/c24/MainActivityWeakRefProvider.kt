/*
 * Hands the activity to Koin as a parameter, wrapped in a new WeakReference on each call.
 */
package de.talrato.c24

import java.lang.ref.WeakReference
import org.koin.core.parameter.parametersOf

public class MainActivityWeakRefProvider(private val activity: MainActivity) :
        Function0<Any?> {
  public override fun invoke(): Any? = parametersOf(WeakReference(activity))
}
