/*
 * Defines exactly two support options, each a singleton holding a lowercase name.
 */
package uz.lexa.ipak.core.commonComposables.bottomSheet.support

sealed class IpakComposeSupportType(
    val name: String
) {
    data object TELEGRAM : IpakComposeSupportType("telegram")
    data object CALL : IpakComposeSupportType("call")
}
