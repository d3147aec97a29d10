/*
 * Serializable ads image payload holding num, cnt, ldate and the image blob string.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class AdsImageResult implements Serializable
{
  public int num;

  public int cnt;

  public String ldate;

  public String blob;
}
