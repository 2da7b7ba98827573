/*
 * Serializer for PaymentStatus that is used through its single INSTANCE. It hands every
 * PaymentStatus constant, plus PaymentStatus.UNKNOWN as the fallback value, to
 * EnumIgnoreUnknownSerializer, which does the actual conversion.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model;

import androidx.compose.runtime.internal.StabilityInferred;

import de.talrato.android.sofortident.core.shared.utils.enums.EnumIgnoreUnknownSerializer;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@StabilityInferred(parameters = 0)
public final class PaymentStatusSerializer extends EnumIgnoreUnknownSerializer<PaymentStatus> {
  public static final int $stable = 0;

  @NotNull
  public static final PaymentStatusSerializer INSTANCE = new PaymentStatusSerializer();

  /**
   * The constructor is private, so INSTANCE is the only object. values() is read once, when the
   * class initialises.
   */
  private PaymentStatusSerializer() {
    super(PaymentStatus.values(), PaymentStatus.UNKNOWN);
  }
}
