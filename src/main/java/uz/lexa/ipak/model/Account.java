/*
 * Serializable account record that keys an account by aid and client_id and carries branch,
 * currency, name, dt, ct, s_in and s_out as longs, notification and state flags, and o_date and
 * l_date strings.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class Account implements Serializable
{
  public long aid;
  public long client_id;

  public String branch;
  public String account;
  public String val;
  public String name;
  public long dt;
  public long ct;
  public long s_in;
  public long s_out;
  public int notif_in;
  public int notif_out;
  public int state;
  public int canpay;
  public String o_date;
  public String l_date;
}
