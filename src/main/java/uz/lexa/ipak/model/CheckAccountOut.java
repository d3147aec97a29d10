/*
 * Response wrapper that adds an AccountShort result to the ResponseBase fields.
 */
package uz.lexa.ipak.model;

public class CheckAccountOut extends ResponseBase
{
  public AccountShort result;
}
