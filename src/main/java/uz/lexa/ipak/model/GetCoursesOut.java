/*
 * Response wrapper that adds a list of CourseItem rows.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetCoursesOut extends ResponseBase
{
  public ArrayList<CourseItem> result;
}
