/*
 * A string listener that accepts any text and does nothing.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

internal val NoOpStringListener: Function1<@ParameterName("it") String, Unit> = {}
