package de.talrato.c24.investmentoffering.pages.creationsummary.composables

object ShimmerPlaceholderContent : Function2<androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // defaults 1 ignores the null and applies the default modifier.
      ShimmerPlaceholder(null, composer, 0, 1)
    }
  }
}
