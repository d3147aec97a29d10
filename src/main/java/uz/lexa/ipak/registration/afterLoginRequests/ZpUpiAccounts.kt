/*
 * Fetches the ZpUpi accounts of one client through the view model.
 */
package uz.lexa.ipak.registration.afterLoginRequests

internal suspend fun fetchZpUpiAccounts(
    model: AfterLoginRequestsViewModel,
    clientId: Long
) = model.getZpUpiAccounts(clientId)
