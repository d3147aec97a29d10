/*
 * Request holding a bic string to look up.
 */
package uz.lexa.ipak.model;

public class GetBicIn
{
  public String bic;
}
