/*
 * Serializable deal1, deal1e and deal2 integer values, each defaulting to zero.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CurPurComissResult implements Serializable
{
  public int deal1 = 0;
  public int deal1e = 0;
  public int deal2 = 0;
}
