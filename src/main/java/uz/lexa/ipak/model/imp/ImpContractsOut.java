/*
 * Response returning a list of Contract records in result.
 */
package uz.lexa.ipak.model.imp;

import java.util.ArrayList;

import uz.lexa.ipak.model.ResponseBase;

public class ImpContractsOut extends ResponseBase {
    public ArrayList<Contract> result;
}
