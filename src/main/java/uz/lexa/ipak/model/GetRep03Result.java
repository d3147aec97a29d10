/*
 * Report result with begin and end dates, an int fin and a list of GetRep03Item branch rows.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetRep03Result {
	public String date_begin; // YYYY-MM-DD
	public String date_end; // YYYY-MM-DD
	public int fin;
	public ArrayList<GetRep03Item> branches;

	/**
	 * The only constructor, so both dates must be supplied; branches starts empty, never null.
	 */
	public GetRep03Result(final String date_begin, final String date_end) {
        this.date_begin = date_begin;
        this.date_end = date_end;
        branches = new ArrayList<>();
	}
}
