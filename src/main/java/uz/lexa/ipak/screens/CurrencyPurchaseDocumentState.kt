/*
 * Lists the document states, each pairing a numeric code with a string resource id for its label;
 * the helpers getStateName and getStateCode map between codes and names.
 */
package uz.lexa.ipak.screens

import uz.lexa.ipak.R

enum class CurrencyPurchaseDocumentState(val code: Int, val local: Int) {
    Created(
        code = 0,
        local = R.string.created
    ),

    Entered(
        code = 1,
        local = R.string.entered
    ),

    UnderBankConsideration(
        code = 2,
        local = R.string.under_bank_consideration
    ),

    Approved(
        code = 3,
        local = R.string.approved
    ),

    Rejected(
        code = 4,
        local = R.string.rejected
    ),

    /**
     * Deleted is also the fallback in those helpers for any unmatched code or name.
     */
    Deleted(
        code = 5,
        local = R.string.deleted
    )
}
