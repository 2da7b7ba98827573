/*
 * Converts a nullable info-dialog response from the data layer into the domain InfoDialog. Title,
 * message and button text are copied one-to-one, and a missing response passes through as null.
 */
package de.talrato.android.sofortident.core.pages.entry.data.mapper;

import androidx.compose.runtime.internal.StabilityInferred;

import de.talrato.android.sofortident.core.pages.entry.data.model.InfoDialogResponse;
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.InfoDialog;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
@StabilityInferred(parameters = 0)
public final class EntryResponseInfoDialogMapper {
    public static final int $stable = 0;

    @Nullable
    public final InfoDialog map(@Nullable InfoDialogResponse response) {
        // A null response yields null rather than an empty dialog, so callers must handle the
        // absent case.
        if (response == null) {
            return null;
        }
        return new InfoDialog(response.getTitle(), response.getMessage(), response.getButtonText());
    }
}
