package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.base.rootdetection.RootDetector2
import de.talrato.c24.base.rootdetection.utils.SystemUtils
import de.talrato.c24.base.util.ProductInfo

/**
 * The [RootDetector2] constructor under the argument names RootDetectionDefinition uses: the product info is the
 * build provider, the root detector the system utilities that run the checks (as RootDetectorDefinition builds it).
 */
internal fun RootDetectionChecker(
    context: Context,
    productInfo: ProductInfo,
    rootDetector: SystemUtils,
): RootDetector2 = RootDetector2(
    context = context,
    buildProvider = productInfo,
    systemUtils = rootDetector,
)
