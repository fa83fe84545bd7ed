package transactions;

public enum MonthPeriod
{
  THIS_MONTH,
  LAST_MONTH,
  OTHER;

  /**
   * MonthPeriodMapper indexes by ordinal, so declaration order matters.
   */
  private static final J9.a_2 entries =
      new J9.b_2(values());

  MonthPeriod ()
  {
  }
}
