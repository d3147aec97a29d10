/*
 * Abstract base holding mutable message, status and error code strings, each empty by default.
 */
package uz.lexa.ipak.data.base

abstract class BaseDataModel(
    var message : String = "",
    var status : String = "",
    var errorCode : String = ""
)
