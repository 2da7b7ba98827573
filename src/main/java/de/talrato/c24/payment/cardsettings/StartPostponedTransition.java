/*
 * When posted and run, this runnable starts the fragment's postponed enter transition, letting the
 * held-back transition proceed.
 */
package de.talrato.c24.payment.cardsettings;

import android.view.View;

public final class StartPostponedTransition implements Runnable {
  public final CardSettingsFragment fragment;

  @Override
  public final void run() {
    fragment.startPostponedEnterTransition();
  }

  public StartPostponedTransition(View view, CardSettingsFragment fragment) {
    this.fragment = fragment;
  }
}
