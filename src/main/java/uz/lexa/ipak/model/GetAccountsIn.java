/*
 * Request naming a client_id under a sid. GetCardHistoryIn extends it.
 */
package uz.lexa.ipak.model;

public class GetAccountsIn
{
  public String sid;

  public long client_id;
}
