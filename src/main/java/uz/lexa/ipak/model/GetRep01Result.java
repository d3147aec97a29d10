package uz.lexa.ipak.model;

import java.util.ArrayList;

/**
 * Report for one date; branches stays null until it is assigned.
 */
public class GetRep01Result {
    public String date; // DD.MM.YYYY, as DBHelper keeps rep01 days
    public ArrayList<GetRep01Item> branches;
}
