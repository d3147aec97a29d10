/*
 * Navigation contract for the online credit flow that opens the offer PDF screen for a link.
 */
package uz.lexa.ipak.newProjects.onlineCredit

interface OnlineCreditRouter {
    fun goToOnlineCreditOfferPdf(link: String)
}
