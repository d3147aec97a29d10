/*
 * Operation-day states, which getOperDayState matches by name, ignoring case.
 */
package uz.lexa.ipak.newProjects.onlineCredit.product.model

enum class OperationDayType {
    OPEN,
    CLOSED
}
