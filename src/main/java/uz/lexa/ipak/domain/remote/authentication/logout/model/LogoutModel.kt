/*
 * Adds no members; logout responses carry only what BaseDataModel provides.
 */
package uz.lexa.ipak.domain.remote.authentication.logout.model

import uz.lexa.ipak.domain.base.BaseDataModel

class LogoutModel : BaseDataModel()
