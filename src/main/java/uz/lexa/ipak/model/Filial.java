/*
 * Serializable, cloneable branch-office record holding num, branch, name, address, foto, work and
 * rest hours, phone, city, and lon and lat as strings.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class Filial implements Serializable, Cloneable
{
  public int num;  // номер
  public String branch;
  public String name;  // название филиала
  public String address;  // адрес
  public String foto;
  public String work;
  public String rest;
  public String phone;  // телефон
  public String city;  // город
  public String lon;
  public String lat;


  /**
   * Every field is a primitive or a string, so a shallow clone is enough to give an independent
   * copy.
   */
  @Override
  protected Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
