/*
 * Serializable corporate card history row whose fields are all strings, including date_time and
 * summa.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CorpCardHistoryResult implements Serializable
{
  public String merchant_name;
  public String kod_oper;
  public String date_od;
  public String terminal;
  public String merchant;
  public String num;
  public String bank;
  public String date_time;
  public String summa;
}
