/*
 * Gives one shared instance to use wherever a () -> Unit is expected.
 */
package de.talrato.c24.payment.moneytransfer.data

// No-op callback.
object UnitLambda : Function0<Unit> {
  override fun invoke() {
  }
}
