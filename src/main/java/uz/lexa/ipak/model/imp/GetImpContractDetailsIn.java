/*
 * Request for one contract's details, identified by client_id, sid and idn.
 */
package uz.lexa.ipak.model.imp;

public class GetImpContractDetailsIn {
    public long client_id;
    public String sid;
    public String idn;
}
