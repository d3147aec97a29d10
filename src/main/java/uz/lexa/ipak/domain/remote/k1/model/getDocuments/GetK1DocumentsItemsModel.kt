/*
 * Holds one K1 document row, with both parties' accounts, banks and codes, its status and the
 * amount.
 */
package uz.lexa.ipak.domain.remote.k1.model.getDocuments

/**
 * Every field is non-null, and dates stay plain strings, so no date parsing or checks happen here;
 * summa is a Double, and data class equality compares all fields.
 */
data class GetK1DocumentsItemsModel(
    val clientId: Long,
    val acceptDate: String,
    val acceptId: Int,
    val acceptName: String,
    val accountANo: String,
    val accountBNo: String,
    val bankAId: String,
    val bankBId: String,
    val contrAgentAIdentifyCode: String,
    val contrAgentAsName: String,
    val contrAgentBIdentifyCode: String,
    val contrAgentBsName: String,
    val currencyId: Int,
    val documentDate: String,
    val documentNo: String,
    val expectDate: String,
    val extendReason: String,
    val id: Long,
    val namePurposeId: Int,
    val nonPaymentCipherId: Int,
    val paymentTypeId: Int,
    val platPur4UnpaidDocId: Int,
    val platPurpose: String,
    val processDate: String,
    val rejectionReason: String,
    val siteId: Int,
    val statusId: Int,
    val statusName: String,
    val summa: Double
)
