/*
 * Input of session id, client id and id list; the shallow clone shares the same ids list with its
 * source.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class HandlePayReqIn implements Cloneable {
	public String sid;
	public long client_id;
	public ArrayList<Long> ids;

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
