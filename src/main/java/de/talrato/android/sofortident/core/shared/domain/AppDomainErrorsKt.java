/*
 * Holds four fixed domain errors, each a BasicAppError.AppDomainError built once when the class is
 * initialized, with its own numeric code from 1 to 4 and a message. Static getters expose them,
 * and each getter returns the same instance on every call, so callers can compare these errors by
 * identity or by code.
 */
package de.talrato.android.sofortident.core.shared.domain;

import de.talrato.android.sofortident.core.shared.data.BasicAppError;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class AppDomainErrorsKt {
   /**
    * Code 1. The codes 1 to 4 are all distinct within this class, so a new error added here should
    * take a number that is not yet used.
    */
   @NotNull
   private static final BasicAppError.AppDomainError DocumentPlaceholderMismatchError = new BasicAppError.AppDomainError(1, "Unable to find document link");
   @NotNull
   private static final BasicAppError.AppDomainError InvalidDocumentUrlError = new BasicAppError.AppDomainError(2, "EID NFC Data Confirm - Invalid document URL");
   @NotNull
   private static final BasicAppError.AppDomainError EidDocumentStateUnavailable = new BasicAppError.AppDomainError(3, "EID NFC Data Confirm - Documents state is UNAVAILABLE");
   @NotNull
   private static final BasicAppError.AppDomainError EidDocumentStateNull = new BasicAppError.AppDomainError(4, "EID NFC Data Confirm - Documents state is null");

   @NotNull
   public static final BasicAppError.AppDomainError getDocumentPlaceholderMismatchError() {
      return DocumentPlaceholderMismatchError;
   }

   @NotNull
   public static final BasicAppError.AppDomainError getInvalidDocumentUrlError() {
      return InvalidDocumentUrlError;
   }

   @NotNull
   public static final BasicAppError.AppDomainError getEidDocumentStateUnavailable() {
      return EidDocumentStateUnavailable;
   }

   @NotNull
   public static final BasicAppError.AppDomainError getEidDocumentStateNull() {
      return EidDocumentStateNull;
   }
}
