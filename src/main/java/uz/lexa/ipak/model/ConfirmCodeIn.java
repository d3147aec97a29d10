/*
 * Request holding phone, code and sid strings, all set once by the constructor.
 */
package uz.lexa.ipak.model;

public class ConfirmCodeIn
{
  private String phone;
  private String code;
  private String sid;

  public ConfirmCodeIn(String phone, String code, String sid)
  {
    this.phone = phone;
    this.code = code;
    this.sid = sid;
  }
}
