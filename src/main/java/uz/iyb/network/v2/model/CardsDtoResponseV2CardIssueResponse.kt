/*
 * Decodes a card-issue response: an id plus a status from a fixed set; both may be null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
public data class CardsDtoResponseV2CardIssueResponse(
    public val id: String? = null,
    public val status: Status? = null,
) {
    /**
     * JSON matches constants by name, which each value repeats.
     */
    @Serializable
    public enum class Status(
        public val `value`: String,
    ) {
        Unknown("Unknown"),
        Created("Created"),
        Accepted("Accepted"),
        Checked("Checked"),
        Waiting("Waiting"),
        InProgress("InProgress"),
        Done("Done"),
        Error("Error"),
        Cancel("Cancel"),
    }
}
