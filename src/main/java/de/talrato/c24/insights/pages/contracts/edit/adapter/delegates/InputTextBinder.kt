package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

/** The shared input text binder, as the consumption input rows name it. */
typealias InputTextBinder = de.talrato.c24.base.delegates.input.InputTextBinder
