package uz.lexa.ipak.model;

import java.io.Serializable;

/**
 * aid is a String here, while Account.aid is a long.
 */
public class CurPurAccount implements Serializable
{
  public String aid;
  public long client_id;
  public String branch;
  public String account;  //номер счета в валюте операции
  public String val;
}
