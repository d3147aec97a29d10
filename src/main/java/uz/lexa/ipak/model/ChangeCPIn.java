/*
 * Request holding sid and the ser, p and np strings. Only sid is public; the other three are set
 * once, by the constructor.
 */
package uz.lexa.ipak.model;

public class ChangeCPIn
{
  public String sid;
  private final String ser;
  private final String p;
  private final String np;


  public ChangeCPIn(String sid, String ser, String p, String np)
  {
    this.sid = sid;
    this.ser = ser;
    this.p = p;
    this.np = np;
  }
}
