/*
 * Declares one listener method per eID workflow event, each taking only that event's data, so an
 * implementer has to provide every method. The nullability annotations mark which arguments may be
 * absent, such as messages, the single reader and the reader list, and which are declared
 * non-null, such as results, errors, certificates and the readers passed with credential requests.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis;

import de.talrato.android.sofortident.core.pages.eid.ausweis.model.ApiLevel;
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.AuthResult;
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.ChangePinResult;
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.Reader;
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.VersionInfo;
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.WorkflowProgress;
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.WrapperError;
import de.talrato.android.sofortident.core.pages.eid.domain.model.Certificate;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives the events reported during an eID workflow.
 */
@Metadata
public interface AusweisCallback {
   void onApiLevel(@Nullable String message, @Nullable ApiLevel apiLevel);

   void onInfo(@NotNull VersionInfo versionInfo);

   void onReader(@Nullable Reader reader);

   /**
    * Both the list itself and a single reader may be null, so handlers must check before
    * iterating.
    */
   void onReaderList(@Nullable List<Reader> readers);

   void onAuthenticationStarted();

   void onAuthenticationStartFailed(@NotNull String error);

   void onAuthenticationCompleted(@NotNull AuthResult result);

   /**
    * The message and the access-right list are each nullable; rights arrive as boxed integers, not
    * a typed model.
    */
   void onAccessRights(@Nullable String message, @Nullable List<Integer> accessRights);

   void onInsertCard(@Nullable String message);

   void onCertificate(@NotNull Certificate certificate);

   /**
    * The four entry requests for PIN, CAN, PUK and new PIN share one shape: an optional message
    * plus a non-null Reader.
    */
   void onEnterPin(@Nullable String message, @NotNull Reader reader);

   void onEnterCan(@Nullable String message, @NotNull Reader reader);

   void onEnterPuk(@Nullable String message, @NotNull Reader reader);

   void onEnterNewPin(@Nullable String message, @NotNull Reader reader);

   void onChangePinStarted();

   void onChangePinCompleted(@NotNull ChangePinResult result);

   void onStatus(@NotNull WorkflowProgress progress);

   void onBadState(@NotNull String error);

   void onWrapperError(@NotNull WrapperError error);

   void onStarted();

   void onInternalError(@NotNull String error);
}
