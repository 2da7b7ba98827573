/*
 * Each call wraps the activity in a fresh Koin parameters holder for a dependency resolved later.
 */
package de.talrato.c24

import org.koin.core.parameter.parametersOf

class JsonSerializerLambda(
  val activity: MainActivity,
) : () -> Any? {
  override fun invoke(): Any? = parametersOf(activity)
}
