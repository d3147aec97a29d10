/*
 * Serializable country record holding code_str, name and char_code.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class Country implements Serializable
{
  public String code_str;
  public String name;
  public String char_code;
}
