/*
 * Response carrying a list of cash order items beside the ResponseBase fields.
 */
package uz.lexa.ipak.model.cash;

import java.util.ArrayList;

import uz.lexa.ipak.model.ResponseBase;

public class GetCashOrdersOut extends ResponseBase {
    public ArrayList<CashOrderItem> result;
}
