@file:JvmName("OnlineCreditsUiModelKt")

package uz.lexa.ipak.newProjects.onlineCredit.product.model

// Unknown or unmatched values fall back to CLOSED
fun getOperDayState(operDay: String): OperationDayType {
    // Matching ignores case, so "open" and "Open" both give OPEN.
    return OperationDayType.entries.firstOrNull { it.name.equals(operDay, true) }
        ?: OperationDayType.CLOSED
}
