/*
 * Response wrapper that adds one CardHistoryResult page.
 */
package uz.lexa.ipak.model;

public class GetCardHistoryOut extends ResponseBase
{
  public CardHistoryResult result;
}
