/*
 * A data-less type that extends BaseDataModel, with no fields or members of its own.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.issue

import uz.lexa.ipak.domain.base.BaseDataModel

class OnlineCreditIssueModel :
    BaseDataModel()
{

}
