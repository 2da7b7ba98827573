/*
 * Binds the fragment_tan_info_bottom_sheet layout to typed final fields. Its LinearLayout root
 * holds a grapple handle, a title, four InformationIconRowView rows and a LoadingButton. Inflation
 * through either inflate overload ends in bind, which can also be called on a root inflated
 * elsewhere. bind checks the seven children in the order of the fields, which is alphabetical. It
 * throws naming the first missing one, so every field of a returned binding is non-null.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.row.InformationIconRowView;
import de.talrato.c24.multibanking.R;

public final class FragmentTanInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetGrappleView bottomSheetHandle;

  @NonNull
  public final InformationIconRowView firstBulletPoint;

  /**
   * Declared ahead of nextButton and the second and third rows because the fields follow
   * alphabetical order, not the numbering of the rows.
   */
  @NonNull
  public final InformationIconRowView fourthBulletPoint;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final InformationIconRowView secondBulletPoint;

  @NonNull
  public final InformationIconRowView threeBulletPoint;

  @NonNull
  public final TextView title;

  private FragmentTanInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetGrappleView bottomSheetHandle, @NonNull InformationIconRowView firstBulletPoint,
      @NonNull InformationIconRowView fourthBulletPoint, @NonNull LoadingButton nextButton,
      @NonNull InformationIconRowView secondBulletPoint, @NonNull InformationIconRowView threeBulletPoint,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.firstBulletPoint = firstBulletPoint;
    this.fourthBulletPoint = fourthBulletPoint;
    this.nextButton = nextButton;
    this.secondBulletPoint = secondBulletPoint;
    this.threeBulletPoint = threeBulletPoint;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTanInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching: the root is returned on its own and keeps the layout params
    // it gets without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTanInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout's LinearLayout root and not the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tan_info_bottom_sheet, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTanInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check leaves id set to the view that was not found, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.bottomSheetHandle;
      BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.firstBulletPoint;
      InformationIconRowView firstBulletPoint = (InformationIconRowView) ViewBindings.findChildViewById(rootView, id);
      if (firstBulletPoint == null) {
        break missingId;
      }

      // fourthBulletPoint is checked before secondBulletPoint, so when both are missing the
      // message names fourthBulletPoint.
      id = R.id.fourthBulletPoint;
      InformationIconRowView fourthBulletPoint = (InformationIconRowView) ViewBindings.findChildViewById(rootView, id);
      if (fourthBulletPoint == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.secondBulletPoint;
      InformationIconRowView secondBulletPoint = (InformationIconRowView) ViewBindings.findChildViewById(rootView, id);
      if (secondBulletPoint == null) {
        break missingId;
      }

      id = R.id.threeBulletPoint;
      InformationIconRowView threeBulletPoint = (InformationIconRowView) ViewBindings.findChildViewById(rootView, id);
      if (threeBulletPoint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A root that is not a LinearLayout
      // fails with ClassCastException at this point.
      return new FragmentTanInfoBottomSheetBinding((LinearLayout) rootView, bottomSheetHandle,
          firstBulletPoint, fourthBulletPoint, nextButton, secondBulletPoint, threeBulletPoint,
          title);
    }
    // Turns the remaining id into its resource name so the message says which required view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
