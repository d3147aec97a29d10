/*
 * CurPurAccount with one more field, kod_pc; all other data is inherited.
 */
package uz.lexa.ipak.model;

public class PcAccount extends CurPurAccount {
    public String kod_pc;
}
