/*
 * Serializable, cloneable row with a checked flag and document, account, bank and status fields,
 * several dates held as strings.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class K1Item implements Serializable, Cloneable {
	public long client_id;
	public boolean checked = false;

	/**
	 * Object.clone copies each field; since every field is a primitive or a String, the copy
	 * shares no mutable state.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * id starts at -1 and summa at 0 until assigned; statusid also defaults to 0.
	 */
	public long id = -1;
	public long summa = 0;
	public int nonpaymentcipherid;
	public int currencyid;
	public String accountbno;
	public String bankaid = "";
	public String bankbid;
	public String statusname;
	public String acceptdate; // dateTime
	public String acceptname;
	public int acceptid;
	public int siteid;
	public String documentno;
	public String documentdate; // dateTime
	public int namepurposeid;
	public String accountano = "";
	public String contragentbsname;
	public String contragentaidentifycode = "";
	public String contragentasname = "";
	public String contragentbidentifycode;
	public int statusid = 0;
	public String expecttdate; // dateTime
	public String processdate; // dateTime
	public String rejectionreason;
	public String extendreason;
	public String platpurpose;
	public int platpur4unpaiddocid;
	public int paymenttypeid;

}
