/*
 * Orders accounts by the integer value of the account string from character 17 onward.
 */
package uz.lexa.ipak.model;

import java.util.Comparator;

public class AccountTailComparator implements Comparator<Account>
{
  /**
   * With a 20-character account, the last three characters are parsed; for example "001" becomes
   * 1. A shorter string throws StringIndexOutOfBoundsException, and a tail that is not a number
   * throws NumberFormatException.
   */
  @Override
  public int compare(Account o1, Account o2)
  {
    return Integer.parseInt(o1.account.substring(17)) - Integer.parseInt(o2.account.substring(17));
  }
}
