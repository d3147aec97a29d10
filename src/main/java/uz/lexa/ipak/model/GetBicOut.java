/*
 * Response wrapper that adds a SwiftBic result to the ResponseBase fields.
 */
package uz.lexa.ipak.model;

public class GetBicOut extends ResponseBase
{
  public SwiftBic result;
}
