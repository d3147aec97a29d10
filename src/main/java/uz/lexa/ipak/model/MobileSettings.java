/*
 * Settings block where every value, including mobileSessionLive and mobileFilterDaysPeriod, is a
 * String, so any numeric use must parse it.
 */
package uz.lexa.ipak.model;

public class MobileSettings {
	public String mobileSessionLive;
	public String bicFrom;
	public String curpur_code;
	public String curpur_purpose;
	public String curpur_emails;
	public String telegram;
	public String zp_code;
	public String allow_chars;
	public String mobileFilterDaysPeriod;
	public String telegram_setting;
	public String signMethod;
	public String call_centr;
}
