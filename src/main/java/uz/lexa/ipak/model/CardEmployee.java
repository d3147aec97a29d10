/*
 * Serializable, cloneable salary-card employee row with non-null defaults, client_id -1 and ctype
 * "1".
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

import uz.lexa.ipak.screens.Utils;

public class CardEmployee implements Serializable, Cloneable
{
  /**
   * Each new instance calls Utils.randInt(1, Integer.MAX_VALUE-1) and prefixes the result with
   * "zp_", so freshly built rows get their own iid.
   */
  public String iid = "zp_"+Utils.randInt(1, Integer.MAX_VALUE-1);
  public long client_id = -1;
  public String file_name = "";
  public String branch = "";
  public String customer_id = "";
  public String employee_id = "";
  public String fio = "";
  public String acc = "";
  public long amount = 0;
  public String date_oper = "";
  public String state = "";    //код состояния
  public String general_id = "";
  public String general_pay = "";
  public String ctype = "1";

  /**
   * This is a shallow field copy, so a clone keeps the same iid as its source instead of drawing a
   * new one.
   */
  @Override
  protected Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
