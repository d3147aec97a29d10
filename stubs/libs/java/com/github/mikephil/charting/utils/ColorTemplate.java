/*
 * Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting), which no registry
 * serves: two palettes of bar colours (own choice of colours).
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    public static final int[] JOYFUL_COLORS = {
            Color.rgb(0xF2, 0x6B, 0x38), Color.rgb(0xF9, 0xC0, 0x2E), Color.rgb(0x4C, 0xB9, 0x6A),
            Color.rgb(0x3A, 0x9B, 0xDC), Color.rgb(0xB0, 0x5C, 0xC8)
    };

    public static final int[] MATERIAL_COLORS = {
            Color.rgb(0x26, 0x9E, 0x8F), Color.rgb(0xEB, 0xA4, 0x2C), Color.rgb(0xDE, 0x4B, 0x4B),
            Color.rgb(0x3F, 0x6F, 0xC6)
    };

    private ColorTemplate() {
    }
}
