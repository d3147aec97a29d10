/*
 * Document list filter holding account, direction, state and date-range strings, plus a final
 * Client org. The constructors and the copy constructor each give org its own Client, but clone
 * shares it.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class Filter implements Serializable, Cloneable
{
  public String acc = "";
  public String dir = "";
  public String state = "";
  public String beginDate = "";
  public String endDate = "";
  public final Client org;


  /**
   * Strings stay empty and org starts as a blank Client.
   */
  public Filter()
  {
    this.org = new Client();
  }


  public Filter (String beginDate, String endDate)
  {
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.org = new Client();
  }


  /**
   * org is rebuilt through Client's copy constructor, so the copy gets its own Client and its own
   * lists, while the accounts inside those lists are still shared.
   */
  public Filter (Filter x)
  {
    this.acc = x.acc;
    this.dir = x.dir;
    this.state = x.state;
    this.beginDate = x.beginDate;
    this.endDate = x.endDate;
    this.org = new Client(x.org);
  }


  /**
   * super.clone copies the org reference, and org is final, so the clone and the source share one
   * Client that cannot be swapped out.
   */
  @Override
  protected Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
