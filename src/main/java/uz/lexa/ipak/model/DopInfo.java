/*
 * Client device details holding token, phone, version name and code, os and model.
 */
package uz.lexa.ipak.model;

public class DopInfo
{
  public String token;

  public String phone;

  public String version_name;

  public int version_code;
  public String os;
  public String model;
}
