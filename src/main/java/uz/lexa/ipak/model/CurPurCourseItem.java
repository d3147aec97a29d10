package uz.lexa.ipak.model;

import java.io.Serializable;

/**
 * Holds only the min and max pair; nothing here checks that min <= max.
 */
public class CurPurCourseItem implements Serializable
{
  public long min, max; //диапазон цены покупки валюты
}
