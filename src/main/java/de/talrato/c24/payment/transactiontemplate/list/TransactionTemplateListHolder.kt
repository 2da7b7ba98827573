/*
 * Stateless class whose one public constructor takes a marker and delegates to the private one.
 */
package de.talrato.c24.payment.transactiontemplate.list

import kotlin.jvm.internal.DefaultConstructorMarker

class TransactionTemplateListHolder private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
