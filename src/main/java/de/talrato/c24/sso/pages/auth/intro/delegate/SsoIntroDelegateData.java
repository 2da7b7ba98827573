/*
 * Holds one intro page entry as three int values for image, title and subtitle. The type has two
 * notions of sameness. isItemTheSame ignores the image and compares only title and subtitle.
 * equals and hashCode use all three fields. So two entries that differ only in image count as the
 * same item but are not equal.
 */
package de.talrato.c24.sso.pages.auth.intro.delegate;


import de.talrato.c24.base.adapter.DiffItem;

public final class SsoIntroDelegateData implements DiffItem {

   public final int image;
   public final int title;
   public final int subtitle;

   /**
    * Instantiates a new SsoIntroDelegateData.
    *
    * @param image    the image
    * @param title    the title
    * @param subtitle the subtitle
    */
   public SsoIntroDelegateData(
      int image,
      int title,
      int subtitle
   ) {
      this.image = image;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public boolean isItemTheSame(Object data) {
      // The cast throws ClassCastException when data is another type, so callers must pass only
      // SsoIntroDelegateData.
      SsoIntroDelegateData other = (SsoIntroDelegateData) data;
      return (this.title == other.title) &&
         (this.subtitle == other.subtitle);
   }

   @Override
   public String toString() {
      return new StringBuilder("SsoIntroDelegateData(image=").append(this.image)
         .append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(')').toString();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SsoIntroDelegateData)) {
         return false;
      }
      SsoIntroDelegateData other = (SsoIntroDelegateData) o;
      if (this.image != other.image) {
         return false;
      }
      if (this.title != other.title) {
         return false;
      }
      return this.subtitle == other.subtitle;
   }

   @Override
   public int hashCode() {
      // Uses the usual factor-31 mix over all three fields. For example, image 1, title 2 and
      // subtitle 3 give (1*31+2)*31+3 = 1026.
      return (this.image * 31 + this.title) * 31 + this.subtitle;
   }
}
