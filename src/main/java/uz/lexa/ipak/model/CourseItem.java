package uz.lexa.ipak.model;

import java.io.Serializable;

/**
 * Currency rate row; scale and course are strings, not numbers.
 */
public class CourseItem implements Serializable
{
  public String code;  // цифровой код
  public String kod;   // символьный код валюты
  public String name;  // название валюты
  public String scale;  // единицы
  public String date;  //дата получения
  public String course;
  public String change;
}
