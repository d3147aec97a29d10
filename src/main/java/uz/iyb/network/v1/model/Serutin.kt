/*
 * Four property-only marker annotations with no members; Kotlin's default retention keeps them
 * readable by reflection at runtime.
 */
package uz.iyb.network.v1.model



/** Marks the account fields of the account-branch models by what they hold. */
@Target(AnnotationTarget.PROPERTY)
annotation class SerutinMfo

@Target(AnnotationTarget.PROPERTY)
annotation class SerutinAccount

@Target(AnnotationTarget.PROPERTY)
annotation class SerutinName

@Target(AnnotationTarget.PROPERTY)
annotation class SerutinInn
