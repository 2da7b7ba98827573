/*
 * Wraps an already inflated layout whose root is a ShimmerFrameLayout: bind looks up two required
 * children by ID and fails with a NullPointerException naming the first one it cannot find. The
 * resulting binding exposes only the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.c24.bankapp.R;

@SuppressWarnings("all")
public final class AccountPlanShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  private AccountPlanShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View accountPlanBenefit, @NonNull View headerImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPlanShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID of the
    // first missing view; if headerImage is absent, the message names headerImage.
    missingId: {
      id = R.id.accountPlanBenefit;
      View accountPlanBenefit = ViewBindings.findChildViewById(rootView, id);
      if (accountPlanBenefit == null) {
        break missingId;
      }

      id = R.id.headerImage;
      View headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      return new AccountPlanShimmerBinding((ShimmerFrameLayout) rootView, accountPlanBenefit,
          headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
