/*
 * Serializable contract reference holding name, number, date and idn.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CurPurContract implements Serializable
{
  public String contract_name;
  public String contract_no;
  public String contract_date;
  public String idn;
}
