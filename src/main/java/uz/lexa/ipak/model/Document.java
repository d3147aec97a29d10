/*
 * Payment document with debit and credit mfo, acc, name and inn fields, a long amount, type, sign
 * and state fields. Strings default to empty, except branch and general_id, which stay null.
 * client_id defaults to -1. Two accessors expose the debit account and the direction, and clone is
 * public.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class Document implements Serializable, Cloneable
{
  public long _id;

  public long client_id = -1;

  public String num = "";

  public String ddate = "";

  public String mfo_dt = "";

  public String acc_dt = "";

  public String name_dt = "";

  public String inn_dt = "";

  public String mfo_ct = "";

  public String acc_ct = "";

  public String name_ct = "";

  public String inn_ct = "";

  public String purpose = "";

  public String stime = "";                        //время добавления в базу
  public String purp_code = "";
  public String uniq = "";
  public long amount = 0;
  public String dtype = "";    // тип документа

  /**
   * sign defaults to an empty string until it is assigned.
   */
  public String sign = "";

  public int anor = 0;

  public int state = 0;
  public int dir = 0;
  public String err = "";
  public String err_msg = "";

  public String branch;

  public boolean checked = false;

  public String general_id;


  /**
   * Always returns the debit-side account, acc_dt, never acc_ct.
   */
  public String getAcc()
  {
    return acc_dt;
  }


  /**
   * Converts the integer dir to text; for example, dir 2 gives "2".
   */
  public String getDir()
  {
    return String.valueOf(dir);
  }


  /**
   * This override is public, unlike the protected clone in the other models, so callers outside
   * the package can copy a document. The copy is shallow, and checked is copied along with the
   * rest.
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
