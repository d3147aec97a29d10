/*
 * Response wrapping one GetContractResponse in result beside ResponseBase fields.
 */
package uz.lexa.ipak.model.imp;

import uz.lexa.ipak.model.ResponseBase;

public class ImpContractDetailsOut extends ResponseBase {
    public GetContractResponse result;
}
