/*
 * Inflates the budget icon layout straight into a caller-supplied parent and binds its image,
 * progress bar and label, so the parent itself becomes the root view. The private constructor can
 * be reached only through inflate. If a required child cannot be found, inflate stops with an
 * exception naming that child's resource ID.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class BudgetIconBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a freshly inflated view, because the layout's views
   * are added directly under that parent.
   */
  public final View rootView;

  public final AppCompatImageView budgetIcon;

  public final ProgressBar budgetIconProgress;

  public final TextView budgetText;

  private BudgetIconBinding(@NonNull View rootView, @NonNull AppCompatImageView budgetIcon,
      @NonNull ProgressBar budgetIconProgress, @NonNull TextView budgetText) {
    this.rootView = rootView;
    this.budgetIcon = budgetIcon;
    this.budgetIconProgress = budgetIconProgress;
    this.budgetText = budgetText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BudgetIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front, since the layout has nowhere to attach and the lookups
    // below search inside the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_budget_icon, parent);
    int id;
    missingId: {
      id = R.id.budgetIcon;
      AppCompatImageView budgetIcon = (AppCompatImageView) ViewBindings.findChildViewById(parent, id);
      if (budgetIcon == null) {
        break missingId;
      }

      id = R.id.budgetIconProgress;
      ProgressBar budgetIconProgress = (ProgressBar) ViewBindings.findChildViewById(parent, id);
      if (budgetIconProgress == null) {
        break missingId;
      }

      id = R.id.budgetText;
      TextView budgetText = (TextView) ViewBindings.findChildViewById(parent, id);
      if (budgetText == null) {
        break missingId;
      }

      return new BudgetIconBinding(parent, budgetIcon, budgetIconProgress, budgetText);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
