/*
 * Contract whose invoke reports a boolean availability flag.
 */
package de.talrato.c24.base.usecases.multibanking;

import kotlin.Metadata;

@Metadata
public interface MultibankingAvailability {
    boolean invoke();
}
