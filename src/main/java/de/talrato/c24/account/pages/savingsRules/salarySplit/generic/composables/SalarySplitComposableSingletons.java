/*
 * Holds four composable lambdas, each built once when the class loads and each wrapping a private
 * function that draws one salary split element with fixed arguments: a content item for an
 * account, a placeholder item, an alert with a resource text and a joint info tile. Keeping them
 * in static fields means every composition reuses the same instance. All four bodies share one
 * pattern: they draw, or they skip to the end of their group when the composer allows skipping.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import de.c24.bankapp.BR;
import de.c24.bankapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SalarySplitComposableSingletons {
   /**
    * Single shared instance; all members are static, so nothing else needs it.
    */
   public static final SalarySplitComposableSingletons INSTANCE = new SalarySplitComposableSingletons();
   public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(1405077674, false,
           (Function2<Composer, Integer, Unit>) SalarySplitComposableSingletons::accountItemContent);
   public static final ComposableLambdaImpl lambda_2 = new ComposableLambdaImpl(-1994295313, false,
           (Function2<Composer, Integer, Unit>) SalarySplitComposableSingletons::placeholderItemContent);
   public static final ComposableLambdaImpl lambda_3 = new ComposableLambdaImpl(-1880838871, false,
           (Function2<Composer, Integer, Unit>) SalarySplitComposableSingletons::alertItemContent);
   public static final ComposableLambdaImpl lambda_4 = new ComposableLambdaImpl(-1006072354, false,
           (Function2<Composer, Integer, Unit>) SalarySplitComposableSingletons::jointInfoTileContent);

   /**
    * Draws unless the low two bits of changed equal 2 and the composer reports skipping; in that
    * case skipToGroupEnd keeps what was drawn before.
    */
   private static Unit accountItemContent(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // The labels and amount here are literal strings rather than resources, so they stay the
         // same in every locale.
         ContentItemComposableKt.ContentItemComposable(BR.isThisAccount, (String)null, "Account", "€ 234.34", "Everyday Account", 0L, 0L, 0L, composer, 384, 226);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static Unit placeholderItemContent(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         PlaceholderLazyItemKt.PlaceholderLazyItem(0, 0, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static Unit alertItemContent(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // The warning text is looked up through stringResource while composing, so it follows the
         // current configuration.
         SalarySplitAlertItemKt.SalarySplitAlertItem(0, 0, StringResources_androidKt.stringResource(R.string.salary_split_alert_warning_text, composer, 0), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static Unit jointInfoTileContent(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // Only the first text comes from a resource; the other two are fixed literals.
         SalarySplitJointInfoTileKt.JointInfoTile(0, 0, StringResources_androidKt.stringResource(R.string.value_amount_placeholder, composer, 0), "Alex's Salary", "00:00:00:00:00", composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
