/*
 * Request holding a final, initially empty list of uniq strings to check.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class CheckPaymentsIn
{
  public final ArrayList<String> uniqs = new ArrayList<>();
}
