/*
 * Immutable charctr, name and add_fld triple.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CurPurPurp implements Serializable
{
  public final String charctr;
  public final String name;
  public final String add_fld;


  /**
   * When built with two arguments, add_fld defaults to an empty string rather than null.
   */
  public CurPurPurp(String charctr, String name)
  {
    this.charctr = charctr;
    this.name = name;
    add_fld = "";
  }


  public CurPurPurp(String charctr, String name, String add_fld)
  {
    this.charctr = charctr;
    this.name = name;
    this.add_fld = add_fld;
  }
}
