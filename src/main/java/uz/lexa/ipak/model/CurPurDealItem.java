/*
 * Allowed maximum and minimum deal amounts for usd, eur and rub.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

//Допустимые суммы сделки по валютам
public class CurPurDealItem implements Serializable
{
  public long usd_max, usd_min;
  public long eur_max, eur_min;
  public long rub_max, rub_min;


  /**
   * This is the only constructor, so a new instance can be built only by copying the six bounds
   * from an existing x.
   */
  public CurPurDealItem(CurPurDealItem x)
  {
    usd_max = x.usd_max;
    usd_min = x.usd_min;
    eur_max = x.eur_max;
    eur_min = x.eur_min;
    rub_max = x.rub_max;
    rub_min = x.rub_min;
  }
}
