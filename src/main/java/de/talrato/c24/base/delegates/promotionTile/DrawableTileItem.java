/*
 * PromotionIcon variant carrying one int image; equality, hash and text depend on that int alone,
 * so image 7 prints "Drawable(image=7)".
 */
package de.talrato.c24.base.delegates.promotionTile;

public final class DrawableTileItem extends PromotionIcon {
   public final int image;

   public DrawableTileItem(int image) {
      // The superclass receives null; only the image field holds data here.
      super(null);
      this.image = image;
   }

   @Override
   public String toString() {
      return "Drawable(image=" + this.image + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawableTileItem)) {
         return false;
      } else {
         DrawableTileItem otherItem = (DrawableTileItem) other;
         return this.image == otherItem.image;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.image);
   }
}
