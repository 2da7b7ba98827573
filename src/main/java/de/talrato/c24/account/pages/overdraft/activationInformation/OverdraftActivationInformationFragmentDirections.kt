/*
 * Declares no navigation actions; its companion object is empty.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation

public class OverdraftActivationInformationFragmentDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
  public companion object
}
