/*
 * Serializable, cloneable holder pairing a client id with an account string and a branch.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class Acc implements Serializable, Cloneable
{
  public long client_id;

  public String account;

  public String branch;
}
