/*
 * Response wrapper that adds a phone string to the ResponseBase fields.
 */
package uz.lexa.ipak.model;

public class ConfirmCodeOut extends ResponseBase
{
  public String phone;
}
