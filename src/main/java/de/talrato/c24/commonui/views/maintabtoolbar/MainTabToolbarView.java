/*
 * Defines a main-tab toolbar as an interface. Callers read its two counter bubbles and its icon
 * views through getters. They attach click handling through five setters, each taking a
 * one-argument Kotlin function.
 */
package de.talrato.c24.commonui.views.maintabtoolbar;

import androidx.appcompat.widget.AppCompatImageView;

import de.talrato.c24.commonui.views.bubbletextview.BubbleTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

@Metadata
public interface MainTabToolbarView {
    BubbleTextView getBellCounterView();

    AppCompatImageView getBellIcon();

    AppCompatImageView getCheck24Icon();

    BubbleTextView getMessageCounterView();

    FontAwesome getSearchIcon();

    /**
     * Implementations decide what argument each function receives; the interface fixes only that
     * it takes one.
     */
    void setOnBellIconClickListener(Function1 function1);

    void setOnCheck24IconClickListener(Function1 function1);

    void setOnMessageIconClickListener(Function1 function1);

    void setOnProfileIconClickListener(Function1 function1);

    void setOnSearchIconClickListener(Function1 function1);
}
