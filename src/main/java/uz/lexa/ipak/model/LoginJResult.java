/*
 * Login result: user type, login, sid, sc, client list, MobileSettings and per-module action
 * lists.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class LoginJResult {
    public int user_type;
	public String login;
	public String sid;
	public String sc;
	public ArrayList<Client> clients;
	public MobileSettings mobileSettings;
	public ArrayList<ModuleActions> adm_modules;
}
