/*
 * Response wrapper that adds an AdsImageResult to the ResponseBase fields.
 */
package uz.lexa.ipak.model;

public class AdsImageOut extends ResponseBase
{
  public AdsImageResult result;
}
