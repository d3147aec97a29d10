/*
 * Holds a card issue status decoded with kotlinx.serialization. The status is null when the
 * payload leaves it out.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
public data class CardsDtoResponseV2CardIssueStatusResponse(
    public val status: Status? = null,
) {
    @Serializable
    public enum class Status(
        public val `value`: String,
    ) {
        /**
         * Each constant's value repeats its own name exactly.
         */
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
