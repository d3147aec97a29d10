/*
 * A key function that ignores its argument and always returns null.
 */
package uz.lexa.ipak.fPinCode

val DefaultItemKey: (Any?) -> Any? = { null }
