/*
 * Serializable certificate record holding the owner, issuer, validity bounds, thumbprint, subject,
 * algorithm, a numeric state with a reason, and a pfx string.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class Certificate implements Serializable
{
  public String login;
  public String num;
  public String owner;
  public String issuer;
  public String cert_from;  //дата с
  public String cert_to;
  public String thumbprint;
  public String version;
  public String subject;
  public String algorithm;
  public int state;
  public String reason;
  public String pfx;
}
