/*
 * Request carrying client_id, sid and the account acc.
 */
package uz.lexa.ipak.model.spec;

public class GetSpecFeaturesIn {
    public long client_id;
    public String sid;
    public String acc;
}
