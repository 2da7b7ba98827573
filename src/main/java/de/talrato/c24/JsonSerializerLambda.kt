package de.talrato.c24

import kotlinx.serialization.json.o

/**
 * Holds the activity so the call runs only when invoked, and again on each invocation.
 */
class JsonSerializerLambda(
  val activity: MainActivity,
) : () -> Any? {
  override fun invoke(): Any? = o.r(activity)
}
