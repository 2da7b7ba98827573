package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.a0

class ContactMessageScrollAtEdgeCheck(val listState: a0) : () -> Boolean {
    override fun invoke(): Boolean {
        // True only when h() returns 0 or 1. h() may be called twice.
        return listState.h() == 0 || listState.h() == 1
    }
}
