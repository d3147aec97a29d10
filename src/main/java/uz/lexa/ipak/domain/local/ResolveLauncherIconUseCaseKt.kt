/*
 * Key under which LocalDataSource reads and writes the current LauncherIconType.
 */
@file:JvmName("ResolveLauncherIconUseCaseKt")

package uz.lexa.ipak.domain.local

const val ICON_TYPE = "iconType"
