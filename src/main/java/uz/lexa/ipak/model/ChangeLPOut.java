/*
 * Response wrapper that adds an integer result to the ResponseBase fields.
 */
package uz.lexa.ipak.model;

public class ChangeLPOut extends ResponseBase
{
  public int result;
}
