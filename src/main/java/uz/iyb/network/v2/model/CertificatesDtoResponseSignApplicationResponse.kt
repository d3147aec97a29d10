/*
 * Serializable response pairing optional data and sign objects; either one missing from the JSON
 * decodes as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
public data class CertificatesDtoResponseSignApplicationResponse(
    public val data: CertificatesDtoRequestConfirmApplicationData? = null,
    public val sign: DtoDocumentsSign? = null
)
