/*
 * Keeps a static Koin Lazy for WidgetViewModel; the instance is resolved from Koin on first access
 * of its value.
 */
package de.talrato.c24.widget;

import de.talrato.c24.widget.viewmodel.WidgetViewModel;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public abstract class WidgetViewModelHolder {
    public static final Lazy<WidgetViewModel> viewModelLazy = KoinJavaComponent.inject(WidgetViewModel.class);
}
