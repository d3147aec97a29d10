/*
 * Request holding p and np strings. The constructor leaves sid null until it is assigned.
 */
package uz.lexa.ipak.model;

public class ChangeLPIn
{
  public String sid;
  private final String p;
  private final String np;


  public ChangeLPIn(String p, String np)
  {
    this.p = p;
    this.np = np;
  }
}
