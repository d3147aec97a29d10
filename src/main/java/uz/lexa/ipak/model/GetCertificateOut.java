/*
 * Response wrapper that adds a list of Certificate results.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetCertificateOut extends ResponseBase
{
  public ArrayList<Certificate> result;
}
