/*
 * Serializable account spec with no properties.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.account.response

import kotlinx.serialization.Serializable

@Serializable
class AccountsSpec
