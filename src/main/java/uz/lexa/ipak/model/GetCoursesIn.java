/*
 * Request that carries only a date string.
 */
package uz.lexa.ipak.model;

public class GetCoursesIn
{
  public String date;
}
