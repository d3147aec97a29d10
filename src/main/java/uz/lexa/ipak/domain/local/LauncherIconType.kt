/*
 * Launcher icon variants chosen by AppIconPeriodUseCaseImpl and stored under ICON_TYPE.
 */
package uz.lexa.ipak.domain.local

enum class LauncherIconType { DEFAULT, NEW_YEAR }
