package de.talrato.c24.commonui.helper;

import kotlin.W;
import kotlin.z;

public abstract class LazyValues {
    /**
     * Static, so one value is shared by every user of this class.
     */
    public static final W lazyValue = z.b(IbanInputFilterProvider.INSTANCE);
}
