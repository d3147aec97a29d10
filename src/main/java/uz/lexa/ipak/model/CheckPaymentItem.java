/*
 * Serializable per-payment status with a uniq key, a state, and err with err_msg.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CheckPaymentItem implements Serializable
{
  public String uniq;
  public int state;
  public int err;
  public String err_msg;
}
