/*
 * Inflates the new-message bottom sheet layout and binds its three action views, camera, document
 * and gallery. Unlike the bind methods, inflate creates the view hierarchy itself before looking
 * up the children. A missing action view raises a NullPointerException naming its id. The root
 * must be a LinearLayout.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.newmessageaction.NewMessageActionView;

/** Binding class for fragment_new_message_bottom_sheet.xml layout. */
public final class NewMessageBottomSheetBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final NewMessageActionView cameraAction;

  public final NewMessageActionView documentAction;

  public final NewMessageActionView galleryAction;

  /**
   * layout is the same object as rootLayout and has no field of its own.
   */
  private NewMessageBottomSheetBinding(@NonNull LinearLayout rootLayout,
      @NonNull NewMessageActionView cameraAction, @NonNull NewMessageActionView documentAction,
      @NonNull NewMessageActionView galleryAction, @NonNull LinearLayout layout) {
    this.rootLayout = rootLayout;
    this.cameraAction = cameraAction;
    this.documentAction = documentAction;
    this.galleryAction = galleryAction;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * parent may supply layout parameters during inflation. Because attachToRoot is false, the new
   * root is not added to parent, and the caller must attach getRoot() itself.
   */
  public static NewMessageBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_new_message_bottom_sheet, parent, false);
    int id;
    missingId: {
      // camera, document and gallery are looked up in that order, and the first absent one ends
      // the search.
      id = R.id.camera;
      NewMessageActionView camera = (NewMessageActionView) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.document;
      NewMessageActionView document = (NewMessageActionView) ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.gallery;
      NewMessageActionView gallery = (NewMessageActionView) ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      // Casting the root runs only after all three actions are found. A root of another type
      // throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new NewMessageBottomSheetBinding((LinearLayout) rootView, camera, document, gallery,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
