/*
 * Logout response with no fields of its own beyond those of BaseResponse.
 */
package uz.lexa.ipak.i_registration.logout

import uz.lexa.ipak.core.base.BaseResponse

class LogoutResponse : BaseResponse()
