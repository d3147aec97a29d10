/*
 * One page of card history, with credit and debit totals, paging counters and the list of
 * CardHistoryItem rows.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class CardHistoryResult
{
  public long total_credit;
  public long total_debit;
  public int total_elements;
  public int total_pages;
  public int number;
  public int fin;
  public ArrayList<CardHistoryItem> content;
}
