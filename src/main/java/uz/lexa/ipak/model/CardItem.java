/*
 * Serializable card record holding account links, pan, card_id, a long balance, expiry and a
 * status code with its name.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CardItem implements Serializable
{
  public String branch;
  public String account;
  public String aacct;
  public String pan;
  public String card_id;
  public long balance;
  public String code;
  public String full_name;
  public String expiry;
  public int status;
  public String status_name;
}
