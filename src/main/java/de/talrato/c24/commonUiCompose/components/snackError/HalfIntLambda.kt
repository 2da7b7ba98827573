/*
 * Halves an Int by integer division, which truncates toward zero: 7 gives 3, -7 gives -3.
 */
package de.talrato.c24.commonUiCompose.components.snackError

val HalfIntLambda: (Int) -> Int = { it / 2 }
