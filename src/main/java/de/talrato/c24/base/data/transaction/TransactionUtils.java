package de.talrato.c24.base.data.transaction;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of TransactionConverter. It holds no state; TransactionConverter builds the single
 * instance once, when the class is loaded.
 */
public final class TransactionUtils {
    public TransactionUtils(DefaultConstructorMarker marker) {
    }
}
