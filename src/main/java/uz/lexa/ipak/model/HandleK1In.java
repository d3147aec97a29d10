/*
 * Input of session id, client id and a K1ActItem; the shallow clone shares that payment object.
 */
package uz.lexa.ipak.model;

public class HandleK1In implements Cloneable {
	public String sid;
	public long client_id;
	public K1ActItem payment;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
