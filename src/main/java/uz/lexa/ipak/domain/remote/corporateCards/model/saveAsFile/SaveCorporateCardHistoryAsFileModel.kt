/*
 * Describes a generated history file: its name, content type, generation time, size, and bytes
 * held as a String.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.saveAsFile

import uz.lexa.ipak.domain.base.BaseDataModel

data class SaveCorporateCardHistoryAsFileModel(

    val generatedAt: String,
    val fileName: String,
    val bytes: String,
    val contentType: String,
    val size: Long
) : BaseDataModel() {
    companion object {
        /**
         * Every string is blank and size is -1, a value no real byte count can take.
         */
        val Empty = SaveCorporateCardHistoryAsFileModel(
            "",
            "",
            "",
            "",
            -1)
    }
}
