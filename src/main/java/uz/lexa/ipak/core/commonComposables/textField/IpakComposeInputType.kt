/*
 * Lists the kinds of input a text field can be configured for.
 */
package uz.lexa.ipak.core.commonComposables.textField

enum class IpakComposeInputType {
  DEFAULT,
  PASSWORD,
  PHONE,
  AMOUNT,
}
