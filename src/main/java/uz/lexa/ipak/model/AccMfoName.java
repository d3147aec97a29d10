/*
 * Immutable account, mfo, name and inn record with a mutable sid. Missing constructor arguments
 * default to empty strings instead of null.
 */
package uz.lexa.ipak.model;

public class AccMfoName
{
  public final String acc;
  public final String mfo;
  public final String name;
  public final String inn;
  
  /**
   * sid is the only non-final field, and every constructor starts it as an empty string so callers
   * can set it later.
   */
  public String sid;


  public AccMfoName(String acc, String mfo)
  {
    this.acc = acc;
    this.mfo = mfo;
    name = "";
    inn = "";
    sid = "";
  }


  /**
   * inn is left as an empty string here.
   */
  public AccMfoName(String acc, String mfo, String name)
  {
    this.acc = acc;
    this.mfo = mfo;
    this.name = name;
    inn = "";
    sid = "";
  }


  public AccMfoName(String acc, String mfo, String name, String inn)
  {
    this.acc = acc;
    this.mfo = mfo;
    this.name = name;
    this.inn = inn;
    sid = "";
  }
}
