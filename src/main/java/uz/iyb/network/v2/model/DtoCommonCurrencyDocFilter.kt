package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Filter
 *
 * @param startDate Boshlanish sanasi.
 * @param endDate Tugash sanasi.
 * @param account Xisob raqam
 * @param state [State] Statuslar ro'yxati: Created = 0, Entered = 1, UnderBankConsideration = 2, Approved = 3, Rejected = 4, Deleted = 5
 * @param documentState [DocumentState] Statuslar ro'yxati: Unknown = 0, Created = 1, Accepted = 2, Sent = 3, AwaitSign = 4, InProcess = 5, Success = 6, PartiallyPaid = 7, Paid = 8, Rejected = 9, Returned = 10, Revoked = 11, RejectedByPay = 12, AcceptedByPay = 13, BookedK1 = 14, BookedK2 = 15, Expired = 16, Received = 17
 * @param deal [Deal] Sotish/sotib olish turi: Buy = 0, Sell = 1
 * @param numberOfRows Sahifadagi хujjatlar soni.
 * @param currentPage Sahifa raqami
 */
@Serializable
data class DtoCommonCurrencyDocFilter (

    /**
     * Boshlanish sanasi.
     */
    @SerialName("start_date")
    val startDate: String? = null,

    /**
     * Tugash sanasi.
     */
    @SerialName("end_date")
    val endDate: String? = null,

    /**
     * Xisob raqam
     */
    val account: String? = null,

    /**
     * Statuslar ro'yxati
     * Created = 0,
     * Entered = 1,
     * UnderBankConsideration = 2,
     * Approved = 3,
     * Rejected = 4,
     * Deleted = 5
     */
    val state: State? = null,

    /**
     * Statuslar ro'yxati
     * Unknown = 0,
     * Created = 1,
     * Accepted = 2,
     * Sent = 3,
     * AwaitSign = 4,
     * InProcess = 5,
     * Success = 6,
     * PartiallyPaid = 7,
     * Paid = 8,
     * Rejected = 9,
     * Returned = 10,
     * Revoked = 11,
     * RejectedByPay = 12,
     * AcceptedByPay = 13,
     * BookedK1 = 14,
     * BookedK2 = 15,
     * Expired = 16,
     * Received = 17
     *
     */
    @SerialName("document_state")
    val documentState: DocumentState? = null,

    /**
     * Valyuta sotuv va valyuta sotib olish
     * Buy = 0,
     * Sell = 1
     */
    val deal: Deal? = null,

    /**
     * Sahifadagi хujjatlar soni.
     */
    @SerialName("number_of_rows")
    val numberOfRows: Int? = null,

    /**
     * Page raqami.
     */
    @SerialName("current_page")
    val currentPage: Int? = null

){

    @Serializable
    enum class State(val value: String) {
        /**
         * The listed numbers follow declaration order. Reordering entries changes their ordinals
         * but not the serialized text.
         */
        Created("Created"),
        Entered("Entered"),
        UnderBankConsideration("UnderBankConsideration"),
        Approved("Approved"),
        Rejected("Rejected"),
        Deleted("Deleted")
    }

    /**
     * Serialized by entry name, so "BookedK1" is sent as the string "BookedK1", not as 14.
     */
    @Serializable
    enum class DocumentState(val value: String) {
        Unknown("Unknown"),
        Created("Created"),
        Accepted("Accepted"),
        Sent("Sent"),
        AwaitSign("AwaitSign"),
        InProcess("InProcess"),
        Success("Success"),
        PartiallyPaid("PartiallyPaid"),
        Paid("Paid"),
        Rejected("Rejected"),
        Returned("Returned"),
        Revoked("Revoked"),
        RejectedByPay("RejectedByPay"),
        AcceptedByPay("AcceptedByPay"),
        BookedK1("BookedK1"),
        BookedK2("BookedK2"),
        Expired("Expired"),
        Received("Received")
    }

    /**
     * Serialized by entry name, so Sell is sent as the string "Sell", not as 1.
     */
    @Serializable
    enum class Deal(val value: String) {
        Buy("Buy"),
        Sell("Sell")
    }

}
