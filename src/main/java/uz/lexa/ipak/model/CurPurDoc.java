/*
 * Currency purchase document. It holds the client details, the accounts, purpose, amounts and
 * contract fields from the document itself, plus extra non-document fields such as state, deal_id,
 * country, idn, s901 and checked. The no-argument constructor builds a blank document with
 * sentinel values. The long constructor fills it from server data and leaves the client details
 * unset. The clone is a shallow copy.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class CurPurDoc implements Serializable, Cloneable
{
  public long iid, id;
  public long client_id;
  public String name_cl;
  public String inn, post_address, phone, fax, fio;
  public String acc_cl_sum, acc_cl_val;
  public String acc_cl_val_sp;
  public String acc_cl_val_22613;
  public String id_purpose;
  public String purpose;
  public String purpose_dop;
  public long val_summ;
  public String val_name;
  public long max_course;
  public long summa;
  public String contract_no;
  public String contract_date;
  public String oper_date;
  public String director;
  public String chief_accnt;

  //дополнительные поля, не в документе:
  public int state;   //1 - на подтверждение
  public int deal_id;   //1 - покупка, 2 - продажа
  public String country;  //код cтраны
  public String idn;
  public String s901;

  /**
   * checked is not set by the long constructor, so it starts false there as well.
   */
  public boolean checked;


  /**
   * The blank document uses iid -1, client_id -1 and state -1 as unset markers and deal_id 1.
   * Every string except s901 is set to empty, so s901 stays null and id stays 0.
   */
  public CurPurDoc()
  {
    iid = -1;
    client_id = -1;
    name_cl = "";
    inn = "";
    post_address = "";
    phone = "";
    fax = "";
    fio = "";
    acc_cl_sum = "";
    acc_cl_val = "";
    acc_cl_val_sp = "";
    acc_cl_val_22613 = "";
    id_purpose = "";
    purpose = "";
    purpose_dop = "";
    val_summ = 0;
    val_name = "";
    max_course = 0;
    summa = 0;
    contract_no = "";
    contract_date = "";
    oper_date = "";
    director = "";
    chief_accnt = "";
    state = -1;
    deal_id = 1;
    idn = "";
    checked = false;
    country = "";
  }


  /**
   * Only the listed fields are assigned. iid and client_id stay 0, not -1, and inn, post_address,
   * phone, fax, fio, contract-owner names, oper_date, director and chief_accnt stay null. Code
   * that reads them must allow for null.
   */
  public CurPurDoc(long id,       //id c сервера
                   String acc_cl_sum, String acc_cl_val, String acc_cl_val_22613, String acc_cl_val_sp,
                   String contract_date, String contract_no, String country, String id_purpose, String idn, String s901, String purpose, String purpose_dop,
                   long val_summ, String val_name, long max_course, long summa,
                   String name_cl, int state, int deal_id)
  {
    this.id = id;
    this.acc_cl_sum = acc_cl_sum;
    this.acc_cl_val = acc_cl_val;
    this.acc_cl_val_22613 = acc_cl_val_22613;
    this.acc_cl_val_sp = acc_cl_val_sp;
    this.contract_date = contract_date;
    this.contract_no = contract_no;
    this.country = country;
    this.id_purpose = id_purpose;
    this.idn = idn;
    this.s901 = s901;
    this.purpose = purpose;
    this.purpose_dop = purpose_dop;
    this.val_summ = val_summ;
    this.val_name = val_name;
    this.max_course = max_course;
    this.summa = summa;
    this.name_cl = name_cl;
    this.state = state;
    this.deal_id = deal_id;
  }


  /**
   * The fields are strings and primitives, so a shallow copy gives the clone independent primitive
   * values and shared, immutable strings.
   */
  @Override
  protected Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
