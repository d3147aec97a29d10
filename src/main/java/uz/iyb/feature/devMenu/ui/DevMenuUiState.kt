/*
 * Holds dev menu state: feature flags mapped from AppFeature to a Boolean value.
 */
package uz.iyb.feature.devMenu.ui

import uz.iyb.feature.featureflags.domain.AppFeature

data class DevMenuUiState(val featureFlags: Map<AppFeature, Boolean>)
