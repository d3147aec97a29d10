/*
 * Response wrapper that adds an AccMfoName result to the ResponseBase fields.
 */
package uz.lexa.ipak.model;

public class GetBudjetAccOut extends ResponseBase
{
  public AccMfoName result;
}
