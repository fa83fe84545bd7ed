/*
 * Parcelable value for one transaction row: station, time, amount and service type, optional
 * car-wash code data, and a mutable selection flag. getMonthPeriod places the transaction in this
 * month, last month or another month, judged by its ISO time string. writeToParcel writes the
 * fields in a fixed order, with presence flags for the nullable amount and codeType, and CREATOR
 * rebuilds an instance from a parcel. equals, hashCode and toString cover every field, isSelected
 * included.
 */
package transactions;

import app.camera.wrapper.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


import de.renralia.data.api.model.loyalty.BarcodeType;

import fuel.ServiceType;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;


public final class Transaction2 implements Parcelable
{
  public static final Parcelable.Creator<Transaction2> CREATOR =
      new TransactionCreator();

  public final String id;
  public final String fuelStationName;
  public final String fuelStationAddress;
  public final String time;
  public final String formattedTime;
  /**
   * Nullable; writeToParcel prefixes it with a 0 or 1 flag, and equals and hashCode treat null as
   * a value.
   */
  public final Float amount;
  /**
   * Must be non-null, because writeToParcel calls name() on it and hashCode calls hashCode() on
   * it.
   */
  public final ServiceType type;
  public final String washCode;
  public final BarcodeType codeType;
  public final LocalDateTime validUntil;
  public final String formattedValidUntil;
  public final String name;
  public final String detailType;

  /**
   * The only mutable field. Because equals and hashCode read it, changing it changes the hash of
   * an instance already stored in a hash set or map.
   */
  public boolean isSelected;

  public Transaction2 (String id, String fuelStationName, String fuelStationAddress, String time, String formattedTime, Float amount, ServiceType type, String washCode, BarcodeType codeType, LocalDateTime validUntil, String formattedValidUntil, String name,
      String detailType, boolean isSelected)
  {
    this.id = id;
    this.fuelStationName = fuelStationName;
    this.fuelStationAddress = fuelStationAddress;
    this.time = time;
    this.formattedTime = formattedTime;
    this.amount = amount;
    this.type = type;
    this.washCode = washCode;
    this.codeType = codeType;
    this.validUntil = validUntil;
    this.formattedValidUntil = formattedValidUntil;
    this.name = name;
    this.detailType = detailType;
    this.isSelected = isSelected;
  }

  public final MonthPeriod getMonthPeriod ()
  {
    // time must carry an offset such as +01:00. LocalDateTime.parse keeps the local date and time
    // and drops the offset, and a string without an offset throws DateTimeParseException.
    YearMonth selected = YearMonth.from(LocalDateTime.parse(this.time, DateTimeFormatter.ISO_OFFSET_DATE_TIME));
    // YearMonth.now uses the system default time zone. The difference counts whole calendar
    // months, so the day within the month does not matter.
    long monthDiff = ChronoUnit.MONTHS.between(selected, YearMonth.now());
    if (monthDiff == 0L)
    {
      return MonthPeriod.THIS_MONTH;
    }
    // A difference of 2 or more, or a negative one for a month after the current one, gives OTHER.
    return monthDiff == 1L ? MonthPeriod.LAST_MONTH : MonthPeriod.OTHER;
  }

  public final int describeContents ()
  {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  public final void writeToParcel (Parcel dest, int flags)
  {
    dest.writeString(this.id);
    dest.writeString(this.fuelStationName);
    dest.writeString(this.fuelStationAddress);
    dest.writeString(this.time);
    dest.writeString(this.formattedTime);
    Float amount = this.amount;
    // A 0 int marks null; otherwise a 1 is followed by the float, so the reader must check the
    // flag before reading the value.
    if (amount == null)
    {
      dest.writeInt(0);
    }
    else
    {
      dest.writeInt(1);
      dest.writeFloat(amount);
    }

    // The enum is written by its name, not by its ordinal.
    dest.writeString(this.type.name());
    dest.writeString(this.washCode);
    BarcodeType codeType = this.codeType;
    if (codeType == null)
    {
      dest.writeInt(0);
    }
    else
    {
      dest.writeInt(1);
      dest.writeString(codeType.name());
    }

    // LocalDateTime is Serializable, so writeSerializable handles it, null included.
    dest.writeSerializable(this.validUntil);
    dest.writeString(this.formattedValidUntil);
    dest.writeString(this.name);
    dest.writeString(this.detailType);
    // The boolean goes as a 1 or 0 int. The write order here is the order CREATOR must read in.
    dest.writeInt(this.isSelected ? 1 : 0);
  }

  public final boolean equals (Object other)
  {
    if (this == other)
    {
      return true;
    } else if (!(other instanceof Transaction2))
    {
      return false;
    } else
    {
      Transaction2 otherTransaction = (Transaction2) other;
      // Fields are compared in declaration order with null-safe equality, and enums are compared
      // by identity.
      if (!Intrinsics.areEqual(this.id, otherTransaction.id))
      {
        return false;
      } else if (!Intrinsics.areEqual(this.fuelStationName, otherTransaction.fuelStationName))
      {
        return false;
      } else if (!Intrinsics.areEqual(this.fuelStationAddress, otherTransaction.fuelStationAddress))
      {
        return false;
      } else if (!Intrinsics.areEqual(this.time, otherTransaction.time))
      {
        return false;
      } else if (!Intrinsics.areEqual(this.formattedTime, otherTransaction.formattedTime))
      {
        return false;
      } else if (!Intrinsics.areEqual(this.amount, otherTransaction.amount))
      {
        return false;
      } else if (this.type != otherTransaction.type)
      {
        return false;
      } else if (!Intrinsics.areEqual(this.washCode, otherTransaction.washCode))
      {
        return false;
      } else if (this.codeType != otherTransaction.codeType)
      {
        return false;
      } else if (!Intrinsics.areEqual(this.validUntil, otherTransaction.validUntil))
      {
        return false;
      } else if (!Intrinsics.areEqual(this.formattedValidUntil, otherTransaction.formattedValidUntil))
      {
        return false;
      } else if (!Intrinsics.areEqual(this.name, otherTransaction.name))
      {
        return false;
      } else if (!Intrinsics.areEqual(this.detailType, otherTransaction.detailType))
      {
        return false;
      } else
      {
        // Two transactions that differ only in selection are unequal.
        return this.isSelected == otherTransaction.isSelected;
      }
    }
  }

  public final int hashCode ()
  {
    // id must be non-null here; a null id throws NullPointerException.
    int result = this.id.hashCode() * 31;
    result = StringBuilderUtils.hashAppend(result, 31, this.fuelStationName);
    result = StringBuilderUtils.hashAppend(result, 31, this.fuelStationAddress);
    result = StringBuilderUtils.hashAppend(result, 31, this.time);
    result = StringBuilderUtils.hashAppend(result, 31, this.formattedTime);
    Float amount = this.amount;
    // A nullable field adds 0 when it is null. Each step adds a field's hash and multiplies by 31.
    result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
    result = (this.type.hashCode() + result) * 31;
    String washCode = this.washCode;
    result = (result + (washCode == null ? 0 : washCode.hashCode())) * 31;
    BarcodeType codeType = this.codeType;
    result = (result + (codeType == null ? 0 : codeType.hashCode())) * 31;
    LocalDateTime validUntil = this.validUntil;
    result = (result + (validUntil == null ? 0 : validUntil.hashCode())) * 31;
    String formattedValidUntil = this.formattedValidUntil;
    result = (result + (formattedValidUntil == null ? 0 : formattedValidUntil.hashCode())) * 31;
    String name = this.name;
    result = (result + (name == null ? 0 : name.hashCode())) * 31;
    String detailType = this.detailType;
    result = (result + (detailType == null ? 0 : detailType.hashCode())) * 31;
    // The last step adds the hash of isSelected (1231 for true, 1237 for false) without a final
    // multiply.
    return Boolean.hashCode(this.isSelected) + result;
  }

  public final String toString ()
  {
    String id = this.id;
    String fuelStationName = this.fuelStationName;
    String fuelStationAddress = this.fuelStationAddress;
    String time = this.time;
    String formattedTime = this.formattedTime;
    Float amount = this.amount;
    ServiceType type = this.type;
    String washCode = this.washCode;
    BarcodeType codeType = this.codeType;
    LocalDateTime validUntil = this.validUntil;
    String formattedValidUntil = this.formattedValidUntil;
    String name = this.name;
    String detailType = this.detailType;
    boolean isSelected = this.isSelected;
    // The prefix reads Transaction, not Transaction2, and null fields print as null.
    StringBuilder builder = new StringBuilder("Transaction(id=");
    builder.append(id);
    builder.append(", fuelStationName=");
    builder.append(fuelStationName);
    builder.append(", fuelStationAddress=");
    builder.append(fuelStationAddress);
    builder.append(", time=");
    builder.append(time);
    builder.append(", formattedTime=");
    builder.append(formattedTime);
    builder.append(", amount=");
    builder.append(amount);
    builder.append(", type=");
    builder.append(type);
    builder.append(", washCode=");
    builder.append(washCode);
    builder.append(", codeType=");
    builder.append(codeType);
    builder.append(", validUntil=");
    builder.append(validUntil);
    builder.append(", formattedValidUntil=");
    builder.append(formattedValidUntil);
    builder.append(", name=");
    builder.append(name);
    builder.append(", detailType=");
    builder.append(detailType);
    builder.append(", isSelected=");
    builder.append(isSelected);
    builder.append(")");
    return builder.toString();
  }
}
