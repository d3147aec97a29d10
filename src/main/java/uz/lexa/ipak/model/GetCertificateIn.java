/*
 * Request that carries only a sid.
 */
package uz.lexa.ipak.model;

public class GetCertificateIn
{
  public String sid;
}
