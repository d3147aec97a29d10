/*
 * A serializable record holding one of three actions (Accept, Reject or PartialAccept), an amount,
 * an id and a reason that may be null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
public data class DtoDocumentsK1Act(
  public val action: Action,
  public val amount: Long,
  public val id: Long,
  public val reason: String?
){
  @Serializable
  public enum class Action(public val `value`: String) {
    Accept("Accept"),
    Reject("Reject"),
    PartialAccept("PartialAccept"),
  }

}
