/*
 * Stateless class whose public constructor ignores its marker and delegates.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit

import kotlin.jvm.internal.DefaultConstructorMarker

class DailyLimitNavigation private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
