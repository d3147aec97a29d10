/*
 * Extends ResponseBase with a list of PayReqItem entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetPayReqsOut extends ResponseBase {
    public ArrayList<PayReqItem> result;
}
