/*
 * Serializable row of date, branch, name, desc and state strings.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class OperDayItem implements Serializable {
	public String date;
	public String branch;
	public String name;
	public String desc;
	public String state;
}
