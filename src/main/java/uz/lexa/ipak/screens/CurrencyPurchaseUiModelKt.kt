/*
 * Turns server document records into list-row models and translates between the state and deal
 * enums and their names, codes and labels. toUiModel builds the deal text, formats the amount with
 * the separator taken from resources, and resolves the state label through convertToState. The
 * other helpers fall back to Deleted for states and Buy for deals when nothing matches, except
 * getDealName, which returns null.
 */
@file:JvmName("CurrencyPurchaseUiModelKt")

package uz.lexa.ipak.screens

import uz.lexa.ipak.R
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.core.extensions.space
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.data.currencyPurchase.domain.model.docs.GetCurrencyPurchaseDocsResultModel

/**
 * isStateCreated compares the enum name with the raw state, so it expects a name such as
 * "Created", not a numeric code.
 */
fun GetCurrencyPurchaseDocsResultModel.toUiModel(
    dbHelper: DBHelper,
    resUtil: ResUtil
): CurrencyPurchaseUiModel {
    return CurrencyPurchaseUiModel(
        id = id,
        date = contractDate,
        name = nameCl,
        num = contractNo,
        deal = getDealDesc(this.deal).space(valName),
        summa = Utils.correctSumma(
            resUtil.getString(R.string.decimal_separator),
            valSumm.toString(),
            true
        ),
        state = convertToState(state, resUtil),
        isStateCreated = CurrencyPurchaseDocumentState.Created.name == state
    )
}

// Unknown states are shown as Created
fun convertToState(state: String, resUtil: ResUtil): String {
    val documentState = CurrencyPurchaseDocumentState.entries.find {
        it.name == state
    } ?: CurrencyPurchaseDocumentState.Created
    return resUtil.getString(documentState.local)
}

fun getStateName(code: String): String {
    // For example, "3" gives "Approved" and "9" falls through to Deleted.
    val stateCode = code.toIntOrNull().orZero()
    val state = when (stateCode) {
        CurrencyPurchaseDocumentState.Created.code -> CurrencyPurchaseDocumentState.Created
        CurrencyPurchaseDocumentState.Entered.code -> CurrencyPurchaseDocumentState.Entered
        CurrencyPurchaseDocumentState.UnderBankConsideration.code -> CurrencyPurchaseDocumentState.UnderBankConsideration
        CurrencyPurchaseDocumentState.Approved.code -> CurrencyPurchaseDocumentState.Approved
        CurrencyPurchaseDocumentState.Rejected.code -> CurrencyPurchaseDocumentState.Rejected
        else -> CurrencyPurchaseDocumentState.Deleted
    }
    return state.name
}

/**
 * Inverse of getStateName: any unknown name, and "Deleted" itself, reaches the else branch and
 * yields 5.
 */
fun getStateCode(name: String): Int {
    return when (name) {
        CurrencyPurchaseDocumentState.Created.name -> CurrencyPurchaseDocumentState.Created.code
        CurrencyPurchaseDocumentState.Entered.name -> CurrencyPurchaseDocumentState.Entered.code
        CurrencyPurchaseDocumentState.UnderBankConsideration.name -> CurrencyPurchaseDocumentState.UnderBankConsideration.code
        CurrencyPurchaseDocumentState.Approved.name -> CurrencyPurchaseDocumentState.Approved.code
        CurrencyPurchaseDocumentState.Rejected.name -> CurrencyPurchaseDocumentState.Rejected.code
        else -> CurrencyPurchaseDocumentState.Deleted.code
    }
}

/**
 * Compares the code as text, so "01" or " 1" returns null rather than Buy.
 */
fun getDealName(code: String): String? {
    return CurrencyPurchaseDocumentDeals.entries.find { it.code.toString() == code }?.name
}

fun getDealCode(name: String): Int {
    val dealCode = CurrencyPurchaseDocumentDeals.entries.find { it.name == name } ?: CurrencyPurchaseDocumentDeals.Buy
    return dealCode.code
}

/**
 * toUiModel uses this for the deal column, so an unknown deal name shows the Buy text.
 */
fun getDealDesc(name: String): String {
    val deal = CurrencyPurchaseDocumentDeals.entries.find { it.name == name } ?: CurrencyPurchaseDocumentDeals.Buy
    return deal.desc
}
