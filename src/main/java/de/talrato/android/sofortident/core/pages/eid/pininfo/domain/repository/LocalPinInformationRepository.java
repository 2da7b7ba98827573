/*
 * Declares a write-only store for PIN information, with one method that takes a non-null list and
 * no way to read it back.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.domain.repository;

import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformation;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public abstract interface LocalPinInformationRepository {
   /**
    * The signature rejects null but allows an empty list.
    */
   public abstract void storePinInformation(@NotNull List<PinInformation> pinInformation);
}
