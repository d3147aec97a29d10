/*
 * Declares the dev menu's single UI event, a stateless Restart object.
 */
package uz.iyb.feature.devMenu.ui

sealed interface DevMenuUiEvent {
    data object Restart : DevMenuUiEvent
}
