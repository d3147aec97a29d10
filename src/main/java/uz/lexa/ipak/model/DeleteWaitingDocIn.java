/*
 * Request naming a waiting document by uniq, for a client_id, under a sid.
 */
package uz.lexa.ipak.model;

public class DeleteWaitingDocIn
{
  public String sid;

  public String uniq;

  public long client_id;
}
