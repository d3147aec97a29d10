/*
 * Serializable K2 document holding a did, amount and first_amount as longs, and debit and credit
 * mfo, account and name fields. The state is kept as a string.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class DocumentK2 implements Serializable
{
  public long did;

  public long client_id;

  public String num;

  public String kdate;

  public long amount;

  public long first_amount;

  public String dtype;

  public String mfo_dt;

  public String acc_dt;

  public String mfo_ct;

  public String acc_ct;

  public String name_ct;

  public String name_dt;

  public String state;

  public String purpose;
}
