/*
 * Contract for a flow use case that turns SaveAsPdfParams into a String result.
 */
package uz.lexa.ipak.utils.pdf

import uz.lexa.ipak.data.FlowUseCase

interface SaveAsPdfUseCase : FlowUseCase<SaveAsPdfParams, String>
