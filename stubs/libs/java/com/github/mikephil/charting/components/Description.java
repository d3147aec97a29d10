/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry
 * serves. The stand-in chart has no description text, so this only carries the on/off switch.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
