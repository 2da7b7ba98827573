package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;

/**
 * Holds the views of switch_item, inflated straight into the caller's parent, which becomes
 * rootView.
 */
public final class SwitchItemBinding implements androidx.viewbinding.ViewBinding {
  public final android.view.View rootView;

  public final android.widget.TextView content;

  public final android.widget.TextView errorText;

  public final androidx.appcompat.widget.AppCompatImageView infoCircle;

  public final android.widget.ProgressBar progressBar;

  public final com.google.android.material.materialswitch.MaterialSwitch pushOptionToggleSwitch;

  public final android.view.View separator;

  public final android.widget.TextView subContent;

  public final de.talrato.c24.commonui.views.actionicon.ActionIconView switchIcon;

  private SwitchItemBinding(@androidx.annotation.P android.view.View rootView,
      @androidx.annotation.P androidx.constraintlayout.widget.Barrier barrier,
      @androidx.annotation.P android.widget.TextView content,
      @androidx.annotation.P android.widget.TextView errorText,
      @androidx.annotation.P androidx.appcompat.widget.AppCompatImageView infoCircle,
      @androidx.annotation.P android.widget.ProgressBar progressBar,
      @androidx.annotation.P
      com.google.android.material.materialswitch.MaterialSwitch pushOptionToggleSwitch,
      @androidx.annotation.P android.view.View separator,
      @androidx.annotation.P android.widget.TextView subContent,
      @androidx.annotation.P
      de.talrato.c24.commonui.views.actionicon.ActionIconView switchIcon) {
    this.rootView = rootView;
    this.content = content;
    this.errorText = errorText;
    this.infoCircle = infoCircle;
    this.progressBar = progressBar;
    this.pushOptionToggleSwitch = pushOptionToggleSwitch;
    this.separator = separator;
    this.subContent = subContent;
    this.switchIcon = switchIcon;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }

  /**
   * Binds nine required views under parent in alphabetical id order. The first absent one aborts
   * the call with its resource name, after the layout is already attached.
   */
  public static SwitchItemBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    // The layout is attached to parent and every lookup searches it. A null parent is therefore
    // rejected with the message "parent" before anything is inflated.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    // Attaches directly. The returned view is ignored because all lookups go through parent.
    inflater.inflate(R.layout.switch_item, parent);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is named when several are missing.
      id = R.id.barrier;
      androidx.constraintlayout.widget.Barrier barrier = androidx.viewbinding.b.a(R.id.barrier, parent);;
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      android.widget.TextView content = androidx.viewbinding.b.a(R.id.content, parent);;
      if (content == null) {
        break missingId;
      }

      id = R.id.errorText;
      android.widget.TextView errorText = androidx.viewbinding.b.a(R.id.errorText, parent);;
      if (errorText == null) {
        break missingId;
      }

      id = R.id.infoCircle;
      androidx.appcompat.widget.AppCompatImageView infoCircle = androidx.viewbinding.b.a(R.id.infoCircle, parent);;
      if (infoCircle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = androidx.viewbinding.b.a(R.id.progressBar, parent);;
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pushOptionToggleSwitch;
      com.google.android.material.materialswitch.MaterialSwitch pushOptionToggleSwitch = androidx.viewbinding.b.a(R.id.pushOptionToggleSwitch, parent);;
      if (pushOptionToggleSwitch == null) {
        break missingId;
      }

      id = R.id.separator;
      android.view.View separator = androidx.viewbinding.b.a(R.id.separator, parent);;
      if (separator == null) {
        break missingId;
      }

      id = R.id.subContent;
      android.widget.TextView subContent = androidx.viewbinding.b.a(R.id.subContent, parent);;
      if (subContent == null) {
        break missingId;
      }

      id = R.id.switchIcon;
      de.talrato.c24.commonui.views.actionicon.ActionIconView switchIcon = androidx.viewbinding.b.a(R.id.switchIcon, parent);;
      if (switchIcon == null) {
        break missingId;
      }

      // Runs only after all nine lookups have produced views.
      return new SwitchItemBinding(parent, barrier, content, errorText, infoCircle,
          progressBar, pushOptionToggleSwitch, separator, subContent, switchIcon);
    }
    // The name is qualified, in the form package:id/entry.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
