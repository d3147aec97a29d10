/*
 * Response wrapper that adds a list of CourseTVItem rows.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetCoursesTVOut extends ResponseBase
{
  public ArrayList<CourseTVItem> result;
}
