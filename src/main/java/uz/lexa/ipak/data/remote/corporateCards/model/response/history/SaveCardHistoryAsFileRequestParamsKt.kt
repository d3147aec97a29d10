/*
 * Turns the save-as-file reply into a domain file model, or into the Empty model when there is no
 * result.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.history

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.corporateCards.model.saveAsFile.SaveCorporateCardHistoryAsFileModel

fun SaveCardHistoryAsFileResponse?.toDomain(): SaveCorporateCardHistoryAsFileModel {
    // The null check smart-casts result, so its file fields are copied without further null
    // handling.
    return if (this?.result != null) {
        SaveCorporateCardHistoryAsFileModel(
            bytes = this.result.bytes,
            contentType = this.result.contentType,
            size = this.result.size,
            generatedAt = this.result.generatedAt,
            fileName = this.result.fileName
        ).applyResponseProps(this)
    } else {
        // A null response or a missing result returns the shared Empty value and skips
        // applyResponseProps.
        SaveCorporateCardHistoryAsFileModel.Empty
    }
}
