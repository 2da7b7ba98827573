/*
 * Inflates the delegate_arag_document layout, which has a MaterialCardView root, and exposes the
 * card, the document name text and the download image. inflate requires documentName, download and
 * icon as children and throws an exception naming the first one missing; the three-argument
 * overload wraps it and optionally attaches the root to parent.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;

public final class AragDocumentBinding implements ViewBinding {
  public final MaterialCardView root;

  public final MaterialCardView documentCard;

  public final TextView documentName;

  public final AppCompatImageView download;

  /**
   * icon is required to exist but is not stored, so callers cannot reach it through this binding.
   */
  private AragDocumentBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView documentCard,
      @NonNull TextView documentName, @NonNull AppCompatImageView download, @NonNull ActionIconView icon) {
    this.root = root;
    this.documentCard = documentCard;
    this.documentName = documentName;
    this.download = download;
  }

  @Override
  public final MaterialCardView getRoot() {
    return root;
  }

  public static AragDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.delegate_arag_document, parent, false);
    // documentCard is the root view itself, not a child lookup, so root and documentCard always
    // refer to the same card; a root that is not a card fails here with ClassCastException.
    MaterialCardView documentCard = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.documentName;
      TextView documentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.icon;
      ActionIconView icon = (ActionIconView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new AragDocumentBinding((MaterialCardView) rootView, documentCard, documentName,
          download, icon);
    }
    // Reached only through a break; id then names the first of documentName, download and icon
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static AragDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed only while attachToParent is false.
        AragDocumentBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
