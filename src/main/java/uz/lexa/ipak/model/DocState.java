/*
 * Pairs a numeric document state with its display name.
 */
package uz.lexa.ipak.model;

public class DocState
{
  public int state;
  public String name;
}
