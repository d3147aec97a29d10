/*
 * Links an int module and a client id to a list of int actions.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class ModuleActions {
	public int module;
	public long client_id;
	public ArrayList<Integer> actions;
}
