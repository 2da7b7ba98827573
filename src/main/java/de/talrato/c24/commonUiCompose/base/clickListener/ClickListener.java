/*
 * Contract for click handling: an implementation decides whether and when the given block runs.
 */
package de.talrato.c24.commonUiCompose.base.clickListener;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

@Metadata
public interface ClickListener {
    public static final ClickListenerCompanion INSTANCE = ClickListenerCompanion.INSTANCE;

    void onClick(Function0 block);
}
