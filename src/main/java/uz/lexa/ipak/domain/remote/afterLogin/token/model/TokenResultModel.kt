/*
 * Payload of a token response: the token, its expiration time, an id and a sid.
 */
package uz.lexa.ipak.domain.remote.afterLogin.token.model

data class TokenResultModel(
  val token: String,
  val tokenExpirationTime: Long,
  val id: String,
  val sid: String
)
