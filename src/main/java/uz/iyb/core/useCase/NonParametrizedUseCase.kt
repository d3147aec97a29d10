/*
 * Marks use cases that take no input by fixing params to Unit.
 */
package uz.iyb.core.useCase

interface NonParametrizedUseCase<T> : UseCase<Unit, T>
