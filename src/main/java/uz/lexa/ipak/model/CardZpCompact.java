/*
 * Serializable, cloneable compact salary-card record. It defaults to empty strings, client_id -1,
 * state "-1", ctype "1" and checked false.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CardZpCompact implements Serializable, Cloneable
{
  public String iid = "";
  public long client_id = -1;
  public String file_name = "";
  public String branch = "";
  public String customer_id = "";
  public long amount = 0;
  public String date_oper = "";
  /**
   * The "-1" default is a placeholder state code until a real one is assigned.
   */
  public String state = "-1";    //код состояния
  public String state_name = "";
  public String ctype = "1";
  public boolean checked = false;

  /**
   * The clone is shallow, so it shares the same iid and checked value as its source.
   */
  @Override
  protected Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
