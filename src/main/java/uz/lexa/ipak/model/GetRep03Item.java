/*
 * Serializable per-branch row; ope and clo have counts only, while the others pair a long summa
 * with an int count.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class GetRep03Item implements Serializable {
	public String branch;
	public int ope_cnt;
	public int clo_cnt;
	public long ibk_summa;
	public int ibk_cnt;
	public long ani_summa;
	public int ani_cnt;
	public long ano_summa;
	public int ano_cnt;
	public long ruk_summa;
	public int ruk_cnt;
	public long mob_summa;
	public int mob_cnt;
}
