/*
 * Lists the file formats a card history export can request.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.export

enum class ExportFileFormat {
    XLS,
    PDF,
}
