/*
 * Marks one image switch in a list as matching a field's current value. The value text is parsed
 * as an integer and compared with the field's four option values, then the switch at the matching
 * position is activated and all others are deactivated. A stateless singleton holds the one static
 * helper.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates;

import de.talrato.c24.commonui.views.imageSwitch.ImageSwitchView;

import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ContractImageSwitchDelegate {
   public static final ContractImageSwitchDelegate INSTANCE = new ContractImageSwitchDelegate();

   // Activates the switch whose position matches the selected value among the item's four option values
   public static final void setImagePosition(ContractImageSwitchDelegate delegate, ImageSwitchItem item, CharSequence selectedValue, List switches) {
      Unit handled = null;
      String text;
      Integer selected;
      // A null value, or text that does not parse as an integer, gives null. Null matches no
      // option, so every switch ends up cleared.
      if (selectedValue != null && (text = selectedValue.toString()) != null) {
         selected = StringsKt.toIntOrNull(text);
      } else {
         selected = null;
      }

      List values = item.field.getOptionValues();
      // Only exactly four option values are handled. Any other count falls through to the branch
      // that deactivates all switches.
      if (values.size() != 4) {
         values = null;
      }

      if (values != null) {
         int intValue = ((Number) values.get(0)).intValue();
         Number position;
         // Options are checked in list order and the first match wins. For example, options 10,
         // 20, 30 and 40 with the value "30" give position 2.
         if (selected == null || selected.intValue() != intValue) {
            int intValue1 = ((Number) values.get(1)).intValue();
            if (selected == null || selected.intValue() != intValue1) {
               int intValue2 = ((Number) values.get(2)).intValue();
               if (selected == null || selected.intValue() != intValue2) {
                  int intValue3 = ((Number) values.get(3)).intValue();
                  if (selected == null || selected.intValue() != intValue3) {
                     position = null;
                  } else {
                     position = 3;
                  }
               } else {
                  position = 2;
               }
            } else {
               position = 1;
            }
         } else {
            position = 0;
         }

         if (position != null) {
            int index = position.intValue();
            // All switches are reset first, so at most one is active afterwards.
            for (ImageSwitchView view : (List<ImageSwitchView>) switches) {
               view.setActive(false);
            }

            // getOrNull tolerates a switch list shorter than the matched position. In that case
            // nothing is activated after the reset.
            ImageSwitchView view = (ImageSwitchView) CollectionsKt.getOrNull(switches, index);
            if (view != null) {
               view.setActive(true);
            }

            handled = Unit.INSTANCE;
         }
      }

      // No position was found, or there were not four options, so every switch is left inactive.
      if (handled == null) {
         for (ImageSwitchView view : (List<ImageSwitchView>) switches) {
            view.setActive(false);
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   private ContractImageSwitchDelegate() {
   }
}
