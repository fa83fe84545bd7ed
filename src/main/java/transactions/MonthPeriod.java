/*
 * Calendar-month bucket of a transaction relative to the current month.
 */
package transactions;

public enum MonthPeriod
{
  THIS_MONTH,
  LAST_MONTH,
  OTHER;

  private static final kotlin.enums.EnumEntries entries =
      kotlin.enums.EnumEntriesKt.enumEntries(values());

  MonthPeriod ()
  {
  }
}
