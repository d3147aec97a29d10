/*
 * Serializable card transaction row holding utrnno and reqamt as longs. The reversal and credit
 * flags are boxed Booleans, so they can be null when a value is absent.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CardHistoryItem implements Serializable
{
  public long utrnno;
  public long reqamt;
  public String dtime;
  public String trans_type;
  public String hpan;
  public String card_id;
  public String terminal;
  public String merchant;
  public String merchant_name;
  public String city;
  public String street;
  public int status;
  public Boolean reversal;
  public Boolean credit;
}
