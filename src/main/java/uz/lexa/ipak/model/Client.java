/*
 * Client profile holding identity fields and several account lists. Copies can be made two ways.
 * The copy constructor gives each list its own ArrayList, while clone shares the original lists.
 * Either way, the account objects inside the lists are shared.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class Client implements Cloneable
{
  public long id;

  public String branch;   // Филиал

  public String code;   //код клиента

  public String name;   //наименование клиента

  public String oper_day;

  public String doc_num;

  public String inn;

  public String pinfl;

  public String dir_name;

  public String buh_name;

  public String address;   //Адрес: Манзил:

  public String phone;

  public String fax;

  public int k2_count;

  public int cards_count;   //число платежных карт

  public ArrayList<Account> accounts;

  public ArrayList<CurPurAccount> curpur_accs; //связанные с клиентом счета для покупки чужой валюты

  public ArrayList<PcAccount> pc_accs;

  public ArrayList<Acc> zp_accs;

  public ArrayList<Acc> zp_upi_accs;

  public ArrayList<Acc> zp_humo_accs;

  public ArrayList<QrAcc> qr_accs;

  public ArrayList<ModuleActions> modules;


  public Client(){}


  /**
   * Scalars and strings are copied directly. Each non-null list is rebuilt as a new ArrayList with
   * the same element references, and a null list stays null, so adding to or removing from a
   * copied list does not affect x.
   */
  public Client(Client x)
  {
    this.id = x.id;
    this.branch = x.branch;
    this.code = x.code;
    this.name = x.name;
    this.oper_day = x.oper_day;
    this.doc_num = x.doc_num;
    this.inn = x.inn;
    this.pinfl = x.pinfl;
    this.dir_name = x.dir_name;
    this.buh_name = x.buh_name;
    this.address = x.address;
    this.phone = x.phone;
    this.fax = x.fax;
    this.k2_count = x.k2_count;
    this.cards_count = x.cards_count;
    // The null check keeps a missing list missing rather than turning it into an empty one.
    if(x.accounts != null) this.accounts = new ArrayList<>(x.accounts);
    if(x.curpur_accs != null) this.curpur_accs = new ArrayList<>(x.curpur_accs);
    if(x.pc_accs != null) this.pc_accs = new ArrayList<>(x.pc_accs);
    if(x.zp_accs != null) this.zp_accs = new ArrayList<>(x.zp_accs);
    if(x.zp_upi_accs != null) this.zp_upi_accs = new ArrayList<>(x.zp_upi_accs);
    if(x.zp_humo_accs != null) this.zp_humo_accs = new ArrayList<>(x.zp_humo_accs);
    if(x.qr_accs != null) this.qr_accs = new ArrayList<>(x.qr_accs);
    if(x.modules != null) this.modules = new ArrayList<>(x.modules);
  }


  /**
   * Object.clone copies field references, so the clone and the original share every list instance,
   * and changes to a list in one show up in the other.
   */
  @Override
  protected Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
