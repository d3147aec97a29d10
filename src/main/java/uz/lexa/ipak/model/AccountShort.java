/*
 * Serializable short account lookup result that holds acc, mfo, name, inn and a numeric state with
 * its display name.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class AccountShort implements Serializable
{
  public String acc;

  public String mfo;

  public String name;

  public String inn;

  public int state;

  public String state_name;
}
