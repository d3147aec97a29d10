/*
 * Base for response models that carry a message, a status and an error code.
 */
package uz.lexa.ipak.domain.base

abstract class BaseDataModel(var message: String = "", var status: State = State.None, var errorCode: String = "") {
    enum class State { Success, Error, None }
}
