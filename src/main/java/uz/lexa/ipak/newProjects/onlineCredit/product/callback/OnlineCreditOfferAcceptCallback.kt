/*
 * Declares one callback, onAcceptOffer, taking and returning nothing.
 */
package uz.lexa.ipak.newProjects.onlineCredit.product.callback

interface OnlineCreditOfferAcceptCallback {
    fun onAcceptOffer()
}
