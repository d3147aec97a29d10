/*
 * Response wrapper that adds a list of Account results.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetAccountsOut extends ResponseBase
{
  public ArrayList<Account> result;
}
