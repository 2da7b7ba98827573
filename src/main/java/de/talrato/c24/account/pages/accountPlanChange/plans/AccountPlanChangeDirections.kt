/*
 * An empty holder class whose public constructor only delegates to its private one.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

public class AccountPlanChangeDirections {
  private constructor()
  constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
