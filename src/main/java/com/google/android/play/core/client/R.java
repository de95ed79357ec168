package com.google.android.play.core.client;

public final class R {
    private R() {
        // Constructor to avoid instantiation
    }

    public static final class style {
        public static final int Theme_PlayCore_Transparent = 2131952307;

        private style() {
            // Constructor to avoid instantiation
        }
    }
}
