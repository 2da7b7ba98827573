/*
 * Navigation action to the no-results screen that carries one document. The public constructor
 * delegates to the private one, which rejects a null document and stores it under a single key.
 * getArguments writes it to a Bundle as a Parcelable or a Serializable, depending on what Document
 * implements. equals and hashCode compare the same stored value.
 */
package net.melviren.android.capture.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

import java.io.Serializable;
import java.util.HashMap;

import net.melviren.android.capture.Document;

public final class ToNoResultsFragment implements NavDirections {
    public final HashMap arguments;

    // The marker argument is not used; it only makes this constructor distinct from the private one
    public ToNoResultsFragment(Document document, TransactionTemplateDao marker) {
        this(document);
    }

    public final Document getDocument() {
        return (Document) this.arguments.get("GC_ARGS_DOCUMENT");
    }

    /**
     * A null document throws IllegalArgumentException, so every instance holds a non-null document
     * under the key.
     */
    private ToNoResultsFragment(@NonNull Document document) {
        this.arguments = new HashMap();
        if (document != null) {
            this.arguments.put("GC_ARGS_DOCUMENT", document);
            return;
        }
        throw new IllegalArgumentException("Argument \"GC_ARGS_DOCUMENT\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.to_no_results_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("GC_ARGS_DOCUMENT")) {
            Document document = (Document) this.arguments.get("GC_ARGS_DOCUMENT");
            // The Document class, not the instance, decides the Bundle method; an unsupported type
            // throws UnsupportedOperationException only when getArguments runs.
            if (Parcelable.class.isAssignableFrom(Document.class) || document == null) {
                bundle.putParcelable("GC_ARGS_DOCUMENT", Parcelable.class.cast(document));
            } else if (Serializable.class.isAssignableFrom(Document.class)) {
                bundle.putSerializable("GC_ARGS_DOCUMENT", Serializable.class.cast(document));
            } else {
                throw new UnsupportedOperationException(Document.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // With document hash d (0 for null) the result is (31 + d) * 31 + the action id, the same
        // formula the other actions use for one argument.
        return (31 + (getDocument() != null ? getDocument().hashCode() : 0)) * 31 + R.id.to_no_results_fragment;
    }

    @Override
    public final String toString() {
        return "ToNoResultsFragment(actionId=" + getActionId() + "){GCARGSDOCUMENT=" + getDocument() + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToNoResultsFragment.class != obj.getClass()) {
            return false;
        }
        ToNoResultsFragment toNoResultsFragment = (ToNoResultsFragment) obj;
        // A mismatch in key presence decides first; after that the documents must be equal, or
        // both null.
        if (this.arguments.containsKey("GC_ARGS_DOCUMENT") != toNoResultsFragment.arguments.containsKey("GC_ARGS_DOCUMENT")) {
            return false;
        }
        if (getDocument() != null ? !getDocument().equals(toNoResultsFragment.getDocument()) : toNoResultsFragment.getDocument() != null) {
            return false;
        }
        return true;
    }
}
