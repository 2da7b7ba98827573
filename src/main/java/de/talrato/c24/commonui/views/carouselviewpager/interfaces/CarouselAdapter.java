/*
 * Carousel adapter contract: page count, a separate item count, and callback registration.
 */
package de.talrato.c24.commonui.views.carouselviewpager.interfaces;

public interface CarouselAdapter<T> {
  int getCount();

  void addCallback(CarouselCallback callback);

  int getItemCount();

  void removeCallback(CarouselCallback callback);
}
