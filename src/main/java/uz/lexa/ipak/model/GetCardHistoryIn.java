/*
 * Extends GetAccountsIn with card_id, a date range and page_number.
 */
package uz.lexa.ipak.model;

public class GetCardHistoryIn extends GetAccountsIn
{
  public String card_id;

  public String start_date;

  public String end_date;

  public int page_number;
}
