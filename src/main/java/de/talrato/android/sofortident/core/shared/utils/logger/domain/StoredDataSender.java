/*
 * Declares one suspending send operation, written in Kotlin's Continuation form, that completes
 * with a Boolean.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StoredDataSender {
  @Nullable
  Object send(@NotNull Continuation<? super Boolean> continuation);
}
