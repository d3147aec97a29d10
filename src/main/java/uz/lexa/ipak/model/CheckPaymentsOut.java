/*
 * Response wrapper that adds a list of CheckPaymentItem results.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class CheckPaymentsOut extends ResponseBase
{
  public ArrayList<CheckPaymentItem> result;
}
