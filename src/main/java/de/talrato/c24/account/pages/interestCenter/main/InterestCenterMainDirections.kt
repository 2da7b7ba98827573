/*
 * An empty class: the public constructor ignores its marker argument and delegates to the private
 * one.
 */
package de.talrato.c24.account.pages.interestCenter.main

class InterestCenterMainDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
