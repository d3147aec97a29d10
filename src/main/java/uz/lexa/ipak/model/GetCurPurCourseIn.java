/*
 * Input holding a session id, a client id and a val string.
 */
package uz.lexa.ipak.model;

public class GetCurPurCourseIn {
	public String sid;
	public long client_id;
	public String val;
}
