/*
 * Maps each MonthPeriod ordinal to a case number from 1 to 3 for switch statements; a constant
 * missing at run time is skipped and its slot stays 0.
 */
package transactions;

public abstract class MonthPeriodMapper
{
  public static final int[] $SwitchMap$transactions$MonthPeriod;

  static
  {
    int[] mapping = new int[MonthPeriod.values().length];
    try
    {
      mapping[MonthPeriod.THIS_MONTH.ordinal()] = 1;
    } catch (NoSuchFieldError e)
    {
    }
    try
    {
      mapping[MonthPeriod.LAST_MONTH.ordinal()] = 2;
    } catch (NoSuchFieldError e)
    {
    }
    try
    {
      mapping[MonthPeriod.OTHER.ordinal()] = 3;
    } catch (NoSuchFieldError e)
    {
    }
    $SwitchMap$transactions$MonthPeriod = mapping;
  }
}
