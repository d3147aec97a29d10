/*
 * Extends ResponseBase with a single CurPurCourseItem as its result.
 */
package uz.lexa.ipak.model;

public class GetCurPurCourseOut extends ResponseBase{
	public CurPurCourseItem result;
}
