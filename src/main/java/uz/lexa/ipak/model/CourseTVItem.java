/*
 * Serializable exchange-rate row for one currency, holding buy, sell and cb rates, each with a
 * change value, plus an order and a flag_url.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CourseTVItem implements Serializable
{
  public String kod;
  public String name;
  public String order;
  public String char_kod;
  public String flag_url;
  public String course_buy;
  public String change_buy;
  public String course_sell;
  public String change_sell;
  public String course_cb;
  public String change_cb;
}
