/*
 * Names which card secret a copy request targets.
 */
package uz.lexa.ipak.core.commonComposables.debitCard.helpers

enum class CopyTarget { PAN, CVV }
