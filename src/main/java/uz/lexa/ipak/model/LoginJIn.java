/*
 * Login input with credentials, phone and a DopInfo block describing the device.
 */
package uz.lexa.ipak.model;

import uz.lexa.ipak.screens.Utils;

public class LoginJIn {
    public String login;
    public String password;
    public String phone;
    public DopInfo dop_info;

	@SuppressWarnings("unused")
    public LoginJIn() {}

	/**
	 * Builds dop_info with os fixed to android and model from Utils.getDeviceName(); the
	 * no-argument constructor leaves dop_info null.
	 */
	public LoginJIn(final String login, final String password, final String phone) {
		this.login = login;
		this.password = password;
		this.phone = phone;
		dop_info = new DopInfo();

        dop_info.os = "android";
        dop_info.model = Utils.getDeviceName();
	}
}
