/*
 * Immutable request holding ls and inn strings set by the constructor.
 */
package uz.lexa.ipak.model;

public class GetBudjetAccIn
{
  public final String ls;
  public final String inn;


  public GetBudjetAccIn(String ls, String inn)
  {
    this.ls = ls;
    this.inn = inn;
  }
}
