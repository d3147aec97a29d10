/*
 * Declares an account type with no properties, methods or state.
 */
package uz.lexa.ipak.domain.remote.afterLogin.account.model

class AccountsSpecModel() {
}
