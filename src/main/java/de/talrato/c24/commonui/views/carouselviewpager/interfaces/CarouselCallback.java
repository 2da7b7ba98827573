/*
 * Callback registered on a CarouselAdapter; its single method is onChanged.
 */
package de.talrato.c24.commonui.views.carouselviewpager.interfaces;

public interface CarouselCallback {
  void onChanged();
}
