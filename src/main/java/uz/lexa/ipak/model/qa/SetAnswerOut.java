/*
 * Response whose result is a single int beside ResponseBase fields.
 */
package uz.lexa.ipak.model.qa;

import uz.lexa.ipak.model.ResponseBase;

public class SetAnswerOut extends ResponseBase {
    public int result;
}
