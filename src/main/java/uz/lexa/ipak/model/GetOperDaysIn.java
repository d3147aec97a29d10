/*
 * Input holding a session id string and a branch string.
 */
package uz.lexa.ipak.model;

public class GetOperDaysIn {
	public String sid;
	public String branch;
}
