/*
 * Two button-layout choices, vertical or horizontal, for a dialog to pick between.
 */
package uz.lexa.ipak.core.commonComposables.dialog

enum class ComposeDialogButtonOrientation {
    VERTICAL, HORIZONTAL
}
