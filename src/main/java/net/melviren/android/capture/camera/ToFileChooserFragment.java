/*
 * Navigation action to the file chooser that carries the set of file types enabled for document
 * import. The public constructor delegates to the private one, which rejects null and stores the
 * value in the arguments map under one key. getArguments puts that value into a Bundle as a
 * Parcelable or a Serializable, depending on what its class implements. equals, hashCode and
 * toString all read the value back through the getter, so they stay consistent with one another.
 */
package net.melviren.android.capture.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

import java.io.Serializable;
import java.util.HashMap;

import net.melviren.android.capture.DocumentImportEnabledFileTypes;

public final class ToFileChooserFragment implements NavDirections {
    /**
     * Raw map with a single entry; the getter casts it back to DocumentImportEnabledFileTypes, so
     * nothing of another type may be stored under that key.
     */
    public final HashMap arguments;

    // The marker argument is not used; it only makes this constructor distinct from the private one
    public ToFileChooserFragment(DocumentImportEnabledFileTypes documentImportEnabledFileTypes, TransactionTemplateDao marker) {
        this(documentImportEnabledFileTypes);
    }

    public final DocumentImportEnabledFileTypes getDocumentImportEnabledFileTypes() {
        return (DocumentImportEnabledFileTypes) this.arguments.get("GC_EXTRA_IN_DOCUMENT_IMPORT_FILE_TYPES");
    }

    /**
     * A null value throws IllegalArgumentException, so after construction the key is present and
     * its value is non-null.
     */
    private ToFileChooserFragment(@NonNull DocumentImportEnabledFileTypes documentImportEnabledFileTypes) {
        this.arguments = new HashMap();
        if (documentImportEnabledFileTypes != null) {
            this.arguments.put("GC_EXTRA_IN_DOCUMENT_IMPORT_FILE_TYPES", documentImportEnabledFileTypes);
            return;
        }
        throw new IllegalArgumentException("Argument \"GC_EXTRA_IN_DOCUMENT_IMPORT_FILE_TYPES\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.to_file_chooser_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("GC_EXTRA_IN_DOCUMENT_IMPORT_FILE_TYPES")) {
            DocumentImportEnabledFileTypes documentImportEnabledFileTypes = (DocumentImportEnabledFileTypes) this.arguments.get("GC_EXTRA_IN_DOCUMENT_IMPORT_FILE_TYPES");
            // The class test decides the Bundle method: the Parcelable check comes first, then
            // Serializable, and a null value goes through putParcelable. If the type implements
            // neither interface, an UnsupportedOperationException is thrown only when getArguments
            // runs.
            if (Parcelable.class.isAssignableFrom(DocumentImportEnabledFileTypes.class) || documentImportEnabledFileTypes == null) {
                bundle.putParcelable("GC_EXTRA_IN_DOCUMENT_IMPORT_FILE_TYPES", Parcelable.class.cast(documentImportEnabledFileTypes));
            } else if (Serializable.class.isAssignableFrom(DocumentImportEnabledFileTypes.class)) {
                bundle.putSerializable("GC_EXTRA_IN_DOCUMENT_IMPORT_FILE_TYPES", Serializable.class.cast(documentImportEnabledFileTypes));
            } else {
                throw new UnsupportedOperationException(DocumentImportEnabledFileTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // With h as the value's hash (0 for null) the result is (31 + h) * 31 + the action id; for
        // h = 1 that is 992 + the action id.
        return (31 + (getDocumentImportEnabledFileTypes() != null ? getDocumentImportEnabledFileTypes().hashCode() : 0)) * 31
                + R.id.to_file_chooser_fragment;
    }

    @Override
    public final String toString() {
        return "ToFileChooserFragment(actionId=" + getActionId() + "){GCEXTRAINDOCUMENTIMPORTFILETYPES=" + getDocumentImportEnabledFileTypes() + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToFileChooserFragment.class != obj.getClass()) {
            return false;
        }
        ToFileChooserFragment toFileChooserFragment = (ToFileChooserFragment) obj;
        // Equal only when both actions hold the key or both lack it, and the values are equal or
        // both null.
        if (this.arguments.containsKey("GC_EXTRA_IN_DOCUMENT_IMPORT_FILE_TYPES") == toFileChooserFragment.arguments.containsKey("GC_EXTRA_IN_DOCUMENT_IMPORT_FILE_TYPES")) {
            if (getDocumentImportEnabledFileTypes() != null ? !getDocumentImportEnabledFileTypes().equals(toFileChooserFragment.getDocumentImportEnabledFileTypes()) : toFileChooserFragment.getDocumentImportEnabledFileTypes() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
}
