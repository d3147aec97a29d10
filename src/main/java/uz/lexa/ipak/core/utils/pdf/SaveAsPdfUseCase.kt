/*
 * Declares PDF export as a flow use case that yields a string result.
 */
package uz.lexa.ipak.core.utils.pdf

import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface SaveAsPdfUseCase : FlowUseCase<SaveAsPdfParams, String>
