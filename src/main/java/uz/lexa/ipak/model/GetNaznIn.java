/*
 * Input holding a single code string field and nothing else.
 */
package uz.lexa.ipak.model;

public class GetNaznIn {
    public String code;
}
