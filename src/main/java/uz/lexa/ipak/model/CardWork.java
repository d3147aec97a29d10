/*
 * Serializable, cloneable card employee payment row with non-null defaults and client_id -1.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CardWork implements Serializable, Cloneable
{
  public long client_id = -1;
  public String branch = "";
  public String customer_id = "";
  public String employee_id = "";
  public String fio = "";
  public String acc = "";
  public long amount = 0;
  /**
   * summa_propis has no default, unlike the other strings, so it stays null until assigned.
   */
  public String summa_propis;
  public String masked_card = "";

  /**
   * The clone is a shallow copy of all fields.
   */
  @Override
  protected Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
