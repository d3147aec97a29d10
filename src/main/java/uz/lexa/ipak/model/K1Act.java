/*
 * Serializable record of k1_id, int action, amount, reason and client id.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class K1Act implements Serializable {
	public long k1_id;
	public int action;
	public long amount;
	public String reason;
	public long client_id;
}
