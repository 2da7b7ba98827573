/*
 * Holds one shared Lazy, built with IbanInputFilterProvider.INSTANCE as its initializer and
 * computed on first access.
 */
package de.talrato.c24.commonui.helper;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyValues {
    public static final Lazy lazyValue = LazyKt.lazy(IbanInputFilterProvider.INSTANCE);
}
