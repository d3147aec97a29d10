/*
 * Pairs link text with the action to run when it is clicked.
 */
package uz.lexa.ipak.core.commonComposables.dialog

data class ComposeDialogLinkModel(val text: String, val onClick:()->Unit)
