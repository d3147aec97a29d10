/*
 * Package-private request holding a pattern_id and a month_cnt count.
 */
package uz.lexa.ipak.model;

class CalcRegPaymentIn
{
  public long pattern_id;

  public int month_cnt;
}
