/*
 * Response whose result is a single string beside ResponseBase fields.
 */
package uz.lexa.ipak.model.spec;

import uz.lexa.ipak.model.ResponseBase;

public class GetSpecFeatureOut extends ResponseBase {
    public String result;
}
