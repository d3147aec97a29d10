/*
 * Like CheckPaymentsIn, but this request also carries a sid and a client_id.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class CheckPaymentsIn2
{
  public String sid;
  public long client_id;
  public final ArrayList<String> uniqs = new ArrayList<>();
}
