/*
 * Request body that carries only the number of an ads image to fetch.
 */
package uz.lexa.ipak.model;

public class AdsImageIn
{
  public int num;
}
